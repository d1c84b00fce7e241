/*
 * Fetches one search results page with HtmlUnit, finds the listing wrappers, copies each one's
 * title, price, type and link into a Scrap, and writes a text report to Resultat/java.txt. The
 * report is built in a StringBuffer and written only after every listing is processed.
 */
import com.gargoylesoftware.htmlunit.WebClient;
import com.gargoylesoftware.htmlunit.html.HtmlElement;
import com.gargoylesoftware.htmlunit.html.HtmlPage;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import model.Scrap;

public class Scraping {
	public static void main(String[] args) throws Exception {

		// The first command-line argument, if given, replaces the default address.
		String url = args.length > 0 ? args[0] : "https://www.ebay.fr/sch/i.html?_from=R40&_trksid=p2380057.m570.l1313&_nkw=ordinateur+portable&_sacat=0";

   		File rep = new File("Resultat");
		// mkdir returns false when the folder already exists, and that result is ignored.
		rep.mkdir();

		String nomFichierSortie = "Resultat"+File.separator+"java.txt";
		PrintWriter  ecrire = new PrintWriter (new BufferedWriter(new FileWriter(nomFichierSortie)));

		StringBuffer res = new StringBuffer();

		WebClient webClient = new WebClient();
		webClient.getOptions().setCssEnabled(false);
		// With JavaScript off, only listings present in the served HTML can be found.
		webClient.getOptions().setJavaScriptEnabled(false); 


		HtmlPage htmlPage = webClient.getPage(url);

		// The report starts with the page's string form and its charset, then a blank line.
		res.append(htmlPage + "\n" + htmlPage.getCharset()+ "\n\n");

		// This matches the whole class attribute exactly, so a wrapper whose classes differ in
		// order or number is not selected.
		List<HtmlElement> listeAnnonces  = htmlPage.getByXPath("//div[@class=\"s-item__wrapper clearfix\"]");

		
		List<Scrap> scraps = new ArrayList<>();
		for (HtmlElement element : listeAnnonces) { 

			// Paths are relative to each wrapper; if one finds no node it yields null, and the
			// listing is skipped.
			HtmlElement title = (HtmlElement) element.getFirstByXPath("./div[2]/a/div/span");
			HtmlElement price = (HtmlElement) element.getFirstByXPath("./div[2]/div/div/span");
			HtmlElement typeAd = (HtmlElement) element.getFirstByXPath("./div[2]/div/span");
			HtmlElement link = (HtmlElement) element.getFirstByXPath("./div[2]/a[@href]");
			if (title == null || price == null || typeAd == null || link == null) continue;

			Scrap scrap = new Scrap();
			scrap.setTitle(title.getTextContent());
			scrap.setPrice(price.getTextContent());
			scrap.setType(typeAd.getTextContent());
			scrap.setLink(link.getAttribute("href"));

			scraps.add(scrap);

			String value = "Annonce: "+scrap.getTitle()+"\nPrix: "+scrap.getPrice()+"\nType: "+scrap.getType()+"\nLien: "+scrap.getLink()+"\n\n";
			res.append(value);
	}
		// The file was truncated when the FileWriter opened it, so it holds only this run's
		// report.
		ecrire.println(res);
		ecrire.close();
	}
}
