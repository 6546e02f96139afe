/*
 * Pairs promoter candidates with terminator candidates into RNACandidate objects, then prunes
 * near-duplicate pairs. The three Vectors are shared with the caller, which fills promoters and
 * terminators between calls. computeCandidates reads from them and appends to candidates, and
 * cleanUpCandidateVector removes entries from candidates in place. Position fields persist between
 * calls, so each call resumes where the previous one stopped rather than rescanning from index 0.
 */
import java.util.Vector;

////////////////////////////////////////////////////////////////////////
//
//	In this class the computation of the final candidates takes
//	place. For every promoter candidate all terminator candidates
//	are compared to see if the right distance to the promoter is
//	reached. Therefor only terminators which are in the same chromo-
//	some as the promoter are used
//
////////////////////////////////////////////////////////////////////////
public class CandidateComputer
{
	Vector				promoters,
						terminators,
						candidates;	
						
	PromoterCandidate	promoCand;
	
	TerminatorCandidate	termCand;
	
	RNACandidate		geneCand;	//is the final candidate
	
	/**
	 * Resume positions kept across calls: pCandPointer and cleaningPointer mark the first promoter
	 * and the first candidate not yet handled, and tCandPointer marks the first terminator the
	 * next call will scan.
	 */
	int 				pCandPointer = 0,
						tCandPointer = 0,
						cleaningPointer = 0,
						terminatorIndex,
						index;

	protected CandidateComputer(Vector promoters, Vector terminators, Vector candidates)
	{
		this.candidates = candidates;
		this.promoters = promoters;
		this.terminators = terminators;
	}
	
	public void computeCandidates()
	{		
		while(pCandPointer < promoters.size())
		{
			promoCand = (PromoterCandidate)promoters.elementAt(pCandPointer);
			String seq_name = promoCand.seq_name;

			// Every promoter in this call is compared against the same range, from tCandPointer to
			// the end of terminators.
			terminatorIndex = tCandPointer;
			while(terminatorIndex < terminators.size())
			{			
				termCand = (TerminatorCandidate)terminators.elementAt(terminatorIndex);

				// A pair is kept when the terminator lies on the promoter's sequence, or on that
				// name plus ".reversed", and its relativeStart is more than 40 and less than 400
				// past the promoter's finish; for finish 100, relativeStart 141 through 499 pass
				// while 140 and 500 fail.
				if((termCand.seq_name.equals(seq_name) || termCand.seq_name.equals(seq_name.concat(".reversed"))) && 
				   (termCand.relativeStart-promoCand.finish) > 40 && 
				   (termCand.relativeStart-promoCand.finish) < 400) 
				{
					geneCand = new RNACandidate(promoCand,termCand);
					candidates.addElement(geneCand);	
				}
				terminatorIndex++;
			}
			pCandPointer++;		
		}
		// After any promoter was processed, terminatorIndex equals terminators.size(), so
		// terminators scanned now are skipped by later calls.
		tCandPointer = terminatorIndex;
	}
	
	protected Vector cleanUpCandidateVector()
	{
		int			tempIndex = 0;
		
		String 		seq_name;
		
		int			start,
					relativeEnd;
		
		double 		score,
					score1;
		
		RNACandidate temp, temp2;
				
		// index is advanced by hand at the end of the body because a removal below decrements it
		// to revisit the same slot.
		for(index = cleaningPointer; index < candidates.size();)
		{			 
			temp = (RNACandidate)candidates.elementAt(index);
			seq_name = temp.sequenceName;
			start = temp.start;
			relativeEnd = temp.relativeEnd;
			// The combined score is the two promoter scores minus the sum of hairpinEnergy and
			// u_Score; of two near pairs, the one with the higher value survives.
			score = temp.score35+temp.score10-(temp.hairpinEnergy+temp.u_Score);

			tempIndex = index+1;

			if(tempIndex < candidates.size())
			{				
				temp2 = (RNACandidate)candidates.elementAt(tempIndex);
				
				// Only the run of following candidates with the same sequenceName and
				// promoter_name is compared.
				while((tempIndex < candidates.size() && temp2.sequenceName.equals(seq_name)) && (temp.promoter_name.equals(temp2.promoter_name)))
				{	
					temp2 = (RNACandidate)candidates.elementAt(tempIndex);
		
					// The two halves test either side, so a later candidate counts as near when
					// its start lies within 10 of start; for start 500, values 490 through 510
					// qualify.
					if(((start-temp2.start)<=10 && (start-temp2.start)>=0)||((temp2.start-start)<=10 && (temp2.start-start)>=0))
					{ 
						// The same window is then applied to relativeEnd.
						if(((relativeEnd-temp2.relativeEnd)<=10 && (relativeEnd-temp2.relativeEnd)>=0)||((temp2.relativeEnd-relativeEnd)<=10 && (temp2.relativeEnd-relativeEnd)>=0))
						{
							score1 = temp2.score35 + temp2.score10 - (temp2.hairpinEnergy+temp2.u_Score);

							// If the later candidate scores lower, it is removed and tempIndex
							// steps back so the element shifted into that slot is examined next.
							// On a tie or a higher score, the current candidate is removed
							// instead. tempIndex is then pushed past the end to leave the inner
							// loop, and index steps back so the outer loop restarts at the element
							// that moved into its slot.
							if(score1 < score)
							{
								temp2 = (RNACandidate)candidates.remove(tempIndex);
								tempIndex--;
							}
							else 
							{
								temp2 = (RNACandidate)candidates.remove(index);
								tempIndex = candidates.size();
								index--;
							}						
						}
					}
					tempIndex ++;
					// The loop condition tests temp2, so it must hold the next candidate.
					if(tempIndex < candidates.size())
						temp2 = (RNACandidate)candidates.elementAt(tempIndex);
				}
			}
		index ++;
		}
		
		// index now equals candidates.size(), so the next call only cleans candidates appended
		// after this one; the same Vector object is returned.
		cleaningPointer = index;
		return candidates;	
	}
	
}
