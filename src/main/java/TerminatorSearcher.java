/*
 * Scans a BioJava sequence for runs of three t bases and, for each run far enough from the start,
 * tries many hairpin shapes in the bases just upstream: ungapped stems, and stems with one skipped
 * base in the left or right leg. scoreTerm keeps a TerminatorCandidate when both the hairpin
 * energy and the downstream U-tail score pass fixed cutoffs. The fields seq, u_res and
 * ungappedStem are set before scoreTerm reads them, so startTermSearch must drive the search.
 * clean then drops near-duplicates and returns the same Vector.
 */
import java.util.Vector;

import org.biojava.bio.seq.Sequence;

public class TerminatorSearcher{
	
	Sequence seq;
	U_residue u_res;

	/**
	 * Nothing in this class clears it, so a second startTermSearch on one object also returns
	 * earlier hits.
	 */
	private Vector tmpCand = new Vector(50,10);

	/**
	 * Set before each scoreTerm call and stored on the candidate; null for ungapped stems.
	 */
	String ungappedStem;
	

	public Vector startTermSearch(Sequence seq){
	
		this.seq = seq;
		
		searchUresidues();

		return clean();
	}

	protected void searchUresidues() {
	
		String first_Ut;

		
		if(seq.length()<14){
			return;
		}	
		
		// Sequence.subStr is one-based and inclusive, so subStr(i, i+2) is the three bases i..i+2.
		// A run like tttt matches at two consecutive i, one source of the duplicates clean
		// removes.
		for(int i=14; i<seq.length()-1; i++){

			first_Ut = seq.subStr(i, i + 2).toLowerCase();

			if (first_Ut.charAt(0)=='t' && first_Ut.charAt(1)=='t' && first_Ut.charAt(2)=='t'){
				u_res = new U_residue(i, i+2);
				ungappedPermutation(seq);
				leftGappedPermutation(seq);
                        	rightGappedPermutation(seq);
				
			}
		}
	}

	
	protected void rightGappedPermutation(Sequence seq) {
	
		int u_resStart = u_res.getStart();
		boolean closeStart=false;

		
		
		if(u_resStart < 56)
			closeStart = true;
	
		if(closeStart != true){	

			// tailDistance 1 shifts both windows one base toward the start, so the stem may end
			// right before the t run or one base earlier; downStream is the 15 bases from the
			// shifted run start, cut short at the sequence end.
			for(int tailDistance = 0; tailDistance < 2 ; tailDistance++){

                        
				String upStream = seq.subStr(u_resStart - 51 - tailDistance, u_resStart -tailDistance - 1);
			
				
				String downStream;
				
				if(seq.length() >= u_resStart + 14){
					downStream = seq.subStr(u_resStart - tailDistance, u_resStart + 14 - tailDistance);
				}
				
				else{
					downStream = seq.subStr(u_resStart - tailDistance, seq.length());	
				}	
			
				
				// tmp is the length of the gapped region at the end of upStream; the base at
				// offset rightLegLength is dropped, leaving tmp-1 bases to pair with a left leg of
				// tmp-1. E.g. tmp 6 and rightLegLength 2 over acgtac keep ac and tac, giving
				// actac.
				for(int tmp = 21; tmp > 4; tmp--){
					for(int rightLegLength = 1; rightLegLength < tmp - 1; rightLegLength++){
			
						String leftStem = upStream.substring(upStream.length() - tmp, upStream.length() - tmp + rightLegLength);
						String restStem = upStream.substring(upStream.length() - tmp + rightLegLength+1, upStream.length());
						String rightLeg = leftStem.concat(restStem);
						ungappedStem = upStream.substring(upStream.length() - tmp, upStream.length());

							
						
						for(int lLoop = 11; lLoop> 3; lLoop--){
							
							// Loops run from 10 down to 3 bases and end right before the gapped
							// region, and the left leg ends right before the loop; with tmp 21 and
							// lLoop 11 the left leg starts at index 0 of the 51-base window.
							String loop = upStream.substring(upStream.length() - rightLeg.length() - lLoop, upStream.length()-rightLeg.length()-1);
							
							String leftLeg = upStream.substring(upStream.length() - tmp - loop.length() - tmp +1, upStream.length() - tmp - loop.length());

									
							scoreTerm(leftLeg, loop, rightLeg, 'R', downStream, tailDistance, u_resStart,ungappedStem);

						}
					}
				}
			}
		}
	}
					
				






	protected void leftGappedPermutation(Sequence seq) {
	
		int u_resStart = u_res.getStart();
		boolean closeStart=false;


		
		if(u_resStart < 56)
			closeStart = true;

	
		if(closeStart!=true){


			for(int tailDistance = 0; tailDistance < 2 ; tailDistance++){

                        
				String upStream = seq.subStr(u_resStart - 51 - tailDistance, u_resStart -tailDistance - 1);
			
				
				String downStream;
				
				if(seq.length() >= u_resStart + 14){
					downStream = seq.subStr(u_resStart - tailDistance, u_resStart + 14 - tailDistance);
				}
				
				else{
					downStream = seq.subStr(u_resStart - tailDistance, seq.length());	
				}	
			
				
				// Here the right stem is the last tmp bases and the gap sits in the left leg: a
				// region of tmp+1 bases ending right before the loop loses the base at offset
				// leftLegLength, leaving tmp bases to pair; ungappedStem keeps all tmp+1.
				for(int tmp = 20; tmp > 4; tmp--){
		
					String rightStem = upStream.substring(upStream.length() - tmp, upStream.length());

					for(int lLoop = 11; lLoop > 3; lLoop--){
						String loop = upStream.substring(upStream.length() -rightStem.length() - lLoop + 1, upStream.length() - rightStem.length());
				
						for(int leftLegLength = 1; leftLegLength < tmp; leftLegLength++){
							String leftLeftStem = upStream.substring(upStream.length() - tmp - lLoop - tmp, upStream.length() - tmp - lLoop - tmp + leftLegLength);

							String leftRestStem = upStream.substring(upStream.length() - tmp - lLoop - tmp + leftLegLength+1, upStream.length() - tmp - lLoop + 1);

							String leftLeg = leftLeftStem.concat(leftRestStem);
							
							ungappedStem = upStream.substring(upStream.length() - tmp - lLoop - tmp, upStream.length() - tmp - lLoop + 1);

							scoreTerm(leftLeg, loop, rightStem, 'L', downStream, tailDistance, u_resStart, ungappedStem);

						}
					}
				}
			}
		}
	}



	protected void ungappedPermutation(Sequence seq) {
		
		int u_resStart = u_res.getStart();
		boolean closeStart=false;

		
		// Runs before 55 are skipped so the 50-base window, starting up to 51 bases back, stays
		// inside the sequence; the gapped searches use 56 for their 51-base window.
		if(u_resStart < 55)
			closeStart = true;
	
		if(closeStart!=true){
			
			ungappedStem = null;
			
			for(int tailDistance = 0; tailDistance < 2 ; tailDistance++){

                        
				String upStream = seq.subStr(u_resStart - 50 - tailDistance, u_resStart -tailDistance - 1);
				
				
				String downStream;
				
				if(seq.length() >= u_resStart + 14){
					downStream = seq.subStr(u_resStart - tailDistance, u_resStart + 14 - tailDistance);
				}
				
				else{
					downStream = seq.subStr(u_resStart - tailDistance, seq.length());	
				}	
			
				
				// Both legs have tmp-1 bases (4 to 20) and the loop lLoop-1 (3 to 10), laid out
				// left leg, loop, right leg at the end of upStream; the longest case fills all 50
				// bases.
				for(int tmp = 21; tmp > 4; tmp--){
			
					String rightStem = upStream.substring(upStream.length() - tmp + 1, upStream.length());
				
					for(int lLoop = 11; lLoop > 3; lLoop--){
						
						String loop = upStream.substring(upStream.length() -rightStem.length() - lLoop + 1, upStream.length() - rightStem.length());
						
						String leftLeg = upStream.substring(upStream.length() - rightStem.length()-loop.length() - tmp + 1, upStream.length() - rightStem.length() - loop.length());
						
						scoreTerm(leftLeg, loop, rightStem, 'N', downStream, tailDistance, u_resStart, ungappedStem);

					}
				}
			}
		}
	}

	

	
					
	/**
	 * Pairs leftleg base i with the rightleg base i from its end, as a folded stem would; both
	 * legs must be equally long, which every caller keeps.
	 */
	protected void scoreTerm(String leftleg, String loop, String rightleg,char gap, String u_tail, int tail, int u_residue, String ungappedStem){

	

		int no_GC = 0;
		int no_AT = 0;
		int no_GT = 0;
		int no_other = 0;

		boolean gapped = false;

		double temppGC=0;
		double temppAT=0;
		double temppGT=0;
		double temppother=0;
		double gapPen=0;
		double loopPen=5.7;
		double loopScore=0;

		String leg_ = leftleg.toLowerCase();
		String stem_1 = reverseString(rightleg.toLowerCase());
		
		String u_tail_score = u_tail.toLowerCase();


		if(gap=='R' || gap=='L')
			gapped = true;


		for(int i=0; i<leg_.length(); i++){
			if((leg_.charAt(i) == 'g' && stem_1.charAt(i) == 'c') || (leg_.charAt(i) == 'c' && stem_1.charAt(i) == 'g')){
				no_GC++;
			}
                        else if((leg_.charAt(i) == 'a' && stem_1.charAt(i) == 't') || (leg_.charAt(i) == 't' && stem_1.charAt(i) == 'a')){
                                no_AT++;
                        }
                        else if((leg_.charAt(i) == 'g' && stem_1.charAt(i) == 't') || (leg_.charAt(i) == 't' && stem_1.charAt(i) == 'g')){
                                no_GT++;
                        }
                        else{
				no_other++;
				
			}
		}
			
		// Lower is stronger. E.g. legs gcgc and gcgc give four GC pairs, -9.2, and with a loop of
		// 4 the total is -9.2 + 4 - 5.7 = -10.9, passing the -6.0 cutoff.
		temppGC = no_GC *(-2.3);
		temppAT = no_AT *(-0.9);
		temppGT = no_GT *(1.3);
		temppother = no_other *(3.5);

		if(gapped==true)
			gapPen = 6.0;
	
		loopScore = loop.length() * 1;
	
		double hairpinEnergyScore = temppGC + temppAT + temppGT + temppother + gapPen + loopScore - loopPen;
		
		
	
		if(hairpinEnergyScore < -6.0){
			
			double u_tail_total = tail_Scorer(u_tail_score);
		
			if(u_tail_total < -2.0){
				
				// The position comes from u_res.getStart()-2, not the tailDistance-shifted start.
				TerminatorCandidate tc = new TerminatorCandidate(seq.getName(), hairpinEnergyScore, u_tail_total, rightleg, leg_, loop, u_tail_score, tail, u_res.getStart()-2, gap,ungappedStem);

				tmpCand.addElement(tc);
			}
		}
	}								

		


	/**
	 * Each base adds a share of a factor that starts at 1 and decays: a t adds 0.9 of it and
	 * multiplies it by 0.9, anything else uses 0.6, so early bases weigh most. ttt gives
	 * -(0.9+0.81+0.729) = -2.439, passing -2.0; aaa gives -1.176.
	 */
	protected double tail_Scorer(String tail){
		
		double tail_score = 0, card = 1;

		for(int i = 0; i<tail.length(); i++){
			if(tail.charAt(i) == 't'){
				tail_score += card * 0.9;
				card = card * 0.9;
			}
			else{
				tail_score += card * 0.6;
				card = card * 0.6;
			}
		}

		return 0-tail_score;
	}




	public String reverseString(String source) {
		
		int i, len = source.length();
		char[] dest = new char[len];
		int j = 0;

		for (i = len - 1; i >= 0; i--) {
			dest[j] = source.charAt(i);
			j++;
		}
		
		return new String(dest);
	}
			
	/**
	 * Compares each candidate with the following ones of the same sequence name; when both starts
	 * and both ends lie within 10 of each other, one of the pair is removed in place.
	 */
	private Vector clean(){
	
		TerminatorCandidate tmpCand1;
		TerminatorCandidate tmpCand2;
		String seq_name;
		int relativeStart;
		int relativeEnd;
		double sum;
		
		int counter1 = 0;

		for(int i = 0; i<tmpCand.size(); i++){
			
			tmpCand1 = (TerminatorCandidate)tmpCand.elementAt(i);

			seq_name = tmpCand1.seq_name;
			relativeStart = tmpCand1.relativeStart;
			relativeEnd = tmpCand1.relativeEnd;

			counter1 = i + 1;
			
			sum = tmpCand1.hairpinEnergy + tmpCand1.u_Score;

		
			if(counter1 <  tmpCand.size()){
				
				tmpCand2 = (TerminatorCandidate)tmpCand.elementAt(counter1);

				while(counter1 < tmpCand.size() && tmpCand2.seq_name.equals(seq_name)){
					
					tmpCand2 = (TerminatorCandidate)tmpCand.elementAt(counter1);
					
					if((((relativeStart-tmpCand2.relativeStart <= 10) && (relativeStart-tmpCand2.relativeStart >= 0)) || ((tmpCand2.relativeStart - relativeStart  <= 10) && (tmpCand2.relativeStart - relativeStart >= 0))) && (((relativeEnd-tmpCand2.relativeEnd <= 10 && relativeEnd-tmpCand2.relativeEnd >= 0) || (tmpCand2.relativeEnd - relativeEnd <= 10 && tmpCand2.relativeEnd - relativeEnd >= 0)))){
						
						// Lower sums are stronger. If the later sum is higher, that later candidate
						// goes and counter1 steps back to recheck the shifted slot; otherwise
						// candidate i goes, the inner scan stops and i steps back so the element
						// moved into i becomes the next reference.
						if((tmpCand2.hairpinEnergy + tmpCand2.u_Score) > sum){
							tmpCand2 = (TerminatorCandidate)tmpCand.remove(counter1);
							counter1--;
						}
						else{
							tmpCand2 = (TerminatorCandidate)tmpCand.remove(i);
							counter1=tmpCand.size();
							i--;
						}
					}
					counter1++;
				}
			}
		}
			
		return tmpCand;
	}
}
