/*
 * Drives the whole search. It builds the score matrix and the promoter, terminator and candidate
 * components once, then, for each sequence from the FASTA iterator, searches the forward strand
 * and its reverse complement and pairs results after each strand. The candidate Vectors are shared
 * by reference between the search managers and CandidateComputer, so what the searches add is what
 * computeCandidates reads. After all sequences, or after an error, the collected promoters,
 * terminators and paired candidates are written out.
 */
import java.util.Vector;

import org.biojava.bio.seq.Sequence;
import org.biojava.bio.seq.SequenceIterator;

////////////////////////////////////////////////////////////////////////
//
//	This class manages all other classes. For every sequence and its
//	reversed complement the promoter and the terminator search are
//	started. After the promoter has scanned the strands and the
//	terminator found all possible terminator candidates, their values
//	are transfered to the CandidateComputer in order for it to compute
//	the real Candidates.
//			
////////////////////////////////////////////////////////////////////////
public class ProgramManager
{
	boolean[] consensuses;
	
	/**
	 * Each Vector starts with capacity 10 and grows by 10 as elements are added.
	 */
	Vector promoterCandidate = new Vector(10,10),
		   terminatorCandidate = new Vector(10,10),
		   ncRNACandidates = new Vector(10,10);
		   
	PromoterSearchManager promoter;
	
	TerminatorSearchManager terminator;
	
	SeqTools tools = new SeqTools();
	
	CandidateComputer candidateComp;
	
	Vector promoterScore = new Vector(10,10);
	
	Sequence sequence;
	
	Sequence reversedCompliment;
	
	String fileName;
	
	SequenceIterator seqReader;
	
	double[] thresholds;
	
	protected ProgramManager(boolean[] consensuses, String fileName, SequenceIterator seqReader, double[] thresholds)
	{		
		this.consensuses = consensuses;		
		this.fileName = fileName;
		this.seqReader = seqReader;
		this.thresholds = thresholds;
	}
	
	public void start_ncRNAfinder()throws Exception
	{
		
		// Constructed only for its work on promoterScore; the object is not kept, and it must run
		// before the search manager that receives that vector.
		new PromoterScoreManager(promoterScore,consensuses);
		// 	Creates the score-matrix, called promoterScore.
		promoter = new PromoterSearchManager(promoterCandidate,promoterScore,thresholds); 
		terminator = new TerminatorSearchManager(terminatorCandidate);
		candidateComp = new CandidateComputer(promoterCandidate,terminatorCandidate,ncRNACandidates);
		
		System.out.println("The program is processing your FASTA file, please wait ..");

		try
		{
			while(seqReader.hasNext())
			{				
				sequence = seqReader.nextSequence();

				// Prints one dot per sequence as progress output.
				System.out.print(".");
				
				// Both searches must finish on a strand before computeCandidates runs. That method
				// pairs only promoters and terminators added since its previous call, so calling
				// it after each strand limits pairs to that strand's results.
				promoter.startSearch(sequence);
				// Starts search in the current sequence	
				terminator.startSearch(sequence);
				// Starts search in the current sequence	

				candidateComp.computeCandidates();
				
				// The reverse complement gets the same two searches and pairing step as the
				// forward strand.
				reversedCompliment = tools.reverseCompliment(sequence);
				
				promoter.startSearch(reversedCompliment);
				terminator.startSearch(reversedCompliment);
				// Starts search in the reversed sequence

				candidateComp.computeCandidates();
			}
		} 
		catch (Exception e) {System.err.println("Error occured while reading or searching FASTA input file: " + e);}
		
		// Reached even after an error, so results from the sequences processed so far are
		// still written.
		System.out.println("Computing and printing candidates to file, pleas wait");
		
		promoter.writePromoterCandidatesToFile();
		terminator.printTermCandidatesToFile();
		new ResultPrinter(candidateComp.cleanUpCandidateVector(),fileName).printAllncRNACandidates();	
		//  prints all ncRNA candidates to the result file
	}

}
