/*
 * Slides a window along one sequence for each first table of a pair, hands every window to the
 * scorer, and then filters near-duplicate hits. The scorer calls back into getSeqv, which reads
 * the current window bounds s and f from this object, so those fields must hold the window being
 * scored during each scoreSequence call. Candidates collect in tmpCand in window order, and
 * cleanAndStore relies on that order.
 */
import java.util.Vector;

import org.biojava.bio.seq.Sequence;

/**
 * This class does the search of promoters.
*/

public class PromoterSearcher {

	Vector score;
	PromoterSequenceScorer promoSequenceScorer;
	int s;
	int f;
	Sequence seq;

	Vector tmpCand = new Vector(10,10);

/**
 * Constructor, gets the score tables.
 */
public PromoterSearcher(Vector promoterVector){
	this.score = promoterVector;
	promoSequenceScorer = new PromoterSequenceScorer(score);

}
public void searchPromoter(Sequence sequence){

		this.seq = sequence;
		String t;

		ScoreTable scoreTable;

		// Slide a window over the sequence for every second table (the -10 tables)
		int i=0;
		scoreTable = ((ScoreTable) score.elementAt(i));
		boolean keepscore10 = true;
		while(keepscore10){
			// Windows use 1-based inclusive positions, as BioJava's subStr does. A 6-long table
			// over a 100-base sequence gives windows 1..6 through 95..100.
			s = 1;
			f = scoreTable.A_score.length;
			boolean keepSliding = true;
			while(keepSliding){
				if(f<=seq.length()){
					t = seq.subStr(s,f);
					promoSequenceScorer.scoreSequence(t,i,tmpCand,this);
					s++;
					f++;
				}
				else
					keepSliding=false;
			}
			// Steps over the second table of each pair, which is scored only as the upstream
			// region.
			i = i+2;
			if(i<score.size())
				scoreTable = ((ScoreTable) score.elementAt(i));
			else
				keepscore10=false;
		}

}

	public String getSeqv(int distance, int index){

		String seqv="";
		//s = start position of the current window
		int seqvSize = ((ScoreTable)score.elementAt(index)).A_score.length;

		// The upstream region ends distance bases before the window. With s=50, distance 17 and a
		// 6-long table, it spans 27..32 and leaves 33..49 between.
		int seqEnd=s-distance-1;
		int seqStart=seqEnd-seqvSize+1;

		if(seqStart<1)
			seqv="OOB"; //Out Of Bounds - to the left
		else{
			// These setters run only for in-bounds regions and right before the scorer builds a
			// candidate. The candidate's start is therefore the upstream region's start, and its
			// finish is the current window's end.
			promoSequenceScorer.setName(this.seq.getName());
			promoSequenceScorer.setStart(seqStart);
			promoSequenceScorer.setFinish(f);
			seqv = seq.subStr(seqStart,seqEnd);
		}

		return seqv;
	}

	public Vector cleanAndStore(){
		int startc;
		int finishc;

		int i=0;
		int j=0;
		double score;

		// Remove overlapping candidates of the same sequence and promoter, keeping the best scoring one
		while(i<tmpCand.size()) {
			PromoterCandidate candidate = (PromoterCandidate)tmpCand.elementAt(i);
			String namec = candidate.seq_name;
			String promoter =candidate.promoter_name;
			startc = candidate.start;
			finishc = candidate.finish;
			j=i+1;
			score = candidate.score35 + candidate.score10;
			if(i+1<tmpCand.size()) {
				PromoterCandidate dupCandidate = (PromoterCandidate)tmpCand.elementAt(j);
				while((j<tmpCand.size()) && (dupCandidate.seq_name.equals(namec) && (promoter.equals(dupCandidate.promoter_name)))){
					dupCandidate = (PromoterCandidate)tmpCand.elementAt(j);
					// Two entries count as overlapping when both their starts and their finishes
					// lie within 10 of each other, e.g. starts 100 and 107 with finishes 140 and
					// 150.
					if(((startc-dupCandidate.start<=10) && (startc-dupCandidate.start>=0)) || ((dupCandidate.start-startc<=10) && (dupCandidate.start-startc>=0)))
						if(((finishc-dupCandidate.finish<=10) && (finishc-dupCandidate.finish>=0)) || ((dupCandidate.finish-finishc<=10) && (dupCandidate.finish-finishc>=0)))
							if(candidate.promoter_name.equals(dupCandidate.promoter_name)){
								// On a tie the earlier entry is kept. Removing j shifts later
								// entries down, so j is stepped back to examine the same index
								// again. If the later entry wins, entry i is removed, the scan
								// ends, and i is stepped back so the element now at i is examined
								// next.
								if((dupCandidate.score35 + dupCandidate.score10)<=score){
									dupCandidate=(PromoterCandidate)tmpCand.remove(j);
									j=j-1;
								}
								else{
									dupCandidate=(PromoterCandidate)tmpCand.remove(i);
									j = tmpCand.size();
									i=i-1;
								}
							}
					j=j+1;
				}
			}
			i=i+1;

		}

		return tmpCand;
	}
}
