/*
 * Drives one promoter search run. The constructor stores the shared candidate and table Vectors,
 * sets thresholds through a Threshold built from the tables, and opens the output file, passing on
 * the IOException when it cannot be created.
 * startSearch can be called once per sequence, and each call adds that sequence's filtered
 * candidates to the shared list. writePromoterCandidatesToFile then writes them all and closes the
 * writer, so it belongs after the last search.
 */
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

import org.biojava.bio.seq.Sequence;

/**
 * This class manages the promoter search.
 */

public class PromoterSearchManager {
	Vector score;
	PrintWriter out;
	Vector promoCand;
	Threshold threshold;
	PromoterSearcher promoSearcher;

protected PromoterSearchManager(Vector promoCand, Vector promoterVector, double[] thresholdScore) throws IOException{

	this.promoCand = promoCand;
	this.score = promoterVector;
	this.threshold = new Threshold(score);
	this.threshold.setThreshold(thresholdScore);

		try {
			out = new PrintWriter (
			          new BufferedWriter(
				      new FileWriter("PromoterCandidates.txt")));
		} catch (IOException e) {
			// If creating the file fails, the message is printed and the exception is passed on.
			System.err.println("Trouble with creating output file");
			throw e;

		}
	}



	public void startSearch(Sequence sequence) throws Exception{

		promoSearcher = new PromoterSearcher(score);
		promoSearcher.searchPromoter(sequence);
		// cleanAndStore returns the searcher's own list, and addAll copies its elements into the
		// shared candidate Vector.
		this.promoCand.addAll(promoSearcher.cleanAndStore());
	}

	public void writePromoterCandidatesToFile(){
		for(int i=0; i<promoCand.size(); i++)
			((PromoterCandidate) promoCand.elementAt(i)).writeCandidateToFile(
				out,i);
		System.out.println("");

		System.out.println("Located : " + promoCand.size() +
		" promoter candidates");
		out.close();
	}

	/**
	 * Counts the distinct seq_name values among the candidates, so with one name per searched
	 * sequence it reports how many sequences produced hits.
	 */
	public void testName(){
		int counter=0;
		Vector seqNames = new Vector();

		System.out.print(promoCand.size()+"\n");
		while(counter<promoCand.size()){
			PromoterCandidate candidate = (PromoterCandidate)promoCand.elementAt(counter);
			if(!seqNames.contains(candidate.seq_name)){
				seqNames.addElement(candidate.seq_name);
			}
		counter++;
		}
		System.out.println("Number of different sigma factor names" + seqNames.size());
	}
}
