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
		
		RNACandidate candidate, dupCandidate;
				
		// index is advanced by hand at the end of the body because a removal below decrements it
		// to revisit the same slot.
		for(index = cleaningPointer; index < candidates.size();)
		{			 
			candidate = (RNACandidate)candidates.elementAt(index);
			seq_name = candidate.sequenceName;
			start = candidate.start;
			relativeEnd = candidate.relativeEnd;
			// The combined score is the two promoter scores minus the sum of hairpinEnergy and
			// u_Score; of two near pairs, the one with the higher value survives.
			score = candidate.score35+candidate.score10-(candidate.hairpinEnergy+candidate.u_Score);

			tempIndex = index+1;

			if(tempIndex < candidates.size())
			{				
				dupCandidate = (RNACandidate)candidates.elementAt(tempIndex);
				
				// Only the run of following candidates with the same sequenceName and
				// promoter_name is compared.
				while((tempIndex < candidates.size() && dupCandidate.sequenceName.equals(seq_name)) && (candidate.promoter_name.equals(dupCandidate.promoter_name)))
				{	
					dupCandidate = (RNACandidate)candidates.elementAt(tempIndex);
		
					// The two halves test either side, so a later candidate counts as near when
					// its start lies within 10 of start; for start 500, values 490 through 510
					// qualify.
					if(((start-dupCandidate.start)<=10 && (start-dupCandidate.start)>=0)||((dupCandidate.start-start)<=10 && (dupCandidate.start-start)>=0))
					{ 
						// The same window is then applied to relativeEnd.
						if(((relativeEnd-dupCandidate.relativeEnd)<=10 && (relativeEnd-dupCandidate.relativeEnd)>=0)||((dupCandidate.relativeEnd-relativeEnd)<=10 && (dupCandidate.relativeEnd-relativeEnd)>=0))
						{
							score1 = dupCandidate.score35 + dupCandidate.score10 - (dupCandidate.hairpinEnergy+dupCandidate.u_Score);

							// If the later candidate scores lower, it is removed and tempIndex
							// steps back so the element shifted into that slot is examined next.
							// On a tie or a higher score, the current candidate is removed
							// instead. tempIndex is then pushed past the end to leave the inner
							// loop, and index steps back so the outer loop restarts at the element
							// that moved into its slot.
							if(score1 < score)
							{
								dupCandidate = (RNACandidate)candidates.remove(tempIndex);
								tempIndex--;
							}
							else 
							{
								dupCandidate = (RNACandidate)candidates.remove(index);
								tempIndex = candidates.size();
								index--;
							}						
						}
					}
					tempIndex ++;
					// The loop condition tests dupCandidate, so it must hold the next candidate.
					if(tempIndex < candidates.size())
						dupCandidate = (RNACandidate)candidates.elementAt(tempIndex);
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
