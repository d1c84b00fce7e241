/*
 * Runs Scraping.main on a local stub page passed as a file URI, then reads Resultat/java.txt back
 * as UTF-8.
 */
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class ScrapingTest {
	@Test
	public void writesEachListingOfThePage() throws Exception {
		Scraping.main(new String[] {new File("stubs/ebay.html").toURI().toString()});

		String res = new String(Files.readAllBytes(new File("Resultat", "java.txt").toPath()), "UTF-8");
		// Only the text from the first "Annonce: " onward is compared, so any leading header is
		// ignored; if that marker is absent, substring(-1) throws.
		assertEquals("Annonce: Portable A 15 pouces\nPrix: 499,00 EUR\nType: Neuf\nLien: https://www.ebay.fr/itm/1\n\n"
				+ "Annonce: Portable B 13 pouces\nPrix: 250,00 EUR\nType: Occasion\nLien: https://www.ebay.fr/itm/2\n\n"
				+ System.lineSeparator(), res.substring(res.indexOf("Annonce: ")));
	}
}
