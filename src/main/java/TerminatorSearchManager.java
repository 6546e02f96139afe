/*
 * Collects terminator candidates from one or more sequences into a shared Vector and writes them
 * to TerminatorCandidates.txt in the working directory. Call startSearch once per sequence, then
 * printTermCandidatesToFile once, since it closes the writer.
 */
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

import org.biojava.bio.seq.Sequence;

public class TerminatorSearchManager{

	Vector termCand;
	TerminatorSearcher termSearcher;
	PrintWriter outTerm;
	
	
	protected TerminatorSearchManager(Vector termCand) throws IOException{

		this.termCand=termCand;
		try{
			outTerm = new PrintWriter(new BufferedWriter(new FileWriter("TerminatorCandidates.txt")));
		}
		catch(IOException io){
			System.err.println("Trouble while creating output stream for terminator candidates");
			throw io;
		}
	}		

	public void startSearch(Sequence seq){
		
		// A fresh searcher per call starts with an empty candidate list.
		termSearcher = new TerminatorSearcher();
		this.termCand.addAll(termSearcher.startTermSearch(seq));
	}	

	public void printTermCandidatesToFile(){
	
		for(int i=0; i<this.termCand.size(); i++){
			TerminatorCandidate tc = (TerminatorCandidate)termCand.elementAt(i);
			tc.writeTerminatorCandidatesToFile(outTerm, i);
		}
	
		System.out.println("Located : "+this.termCand.size()+" terminator candidates");
		
		outTerm.close();
	}
}
