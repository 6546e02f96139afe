/*
 * Sets each ScoreTable's threshold to the sum over positions of its highest A, T, C or G score,
 * scaled by the matching coverAverage percentage; e.g. a sum of 20 with coverAverage 80 gives 16.
 */
import java.util.Vector;

public class Threshold{

	public Vector score;
	
	public Threshold(Vector score){

		this.score=score;
	}


	public void setThreshold(double[] coverAverage){
	
		boolean in_score = true;
		int i=0;


		// score must hold at least one table, and coverAverage one entry per table.
		ScoreTable st = (ScoreTable)score.elementAt(i);

		while (in_score == true){
			double maxScore = 0.0;
			
			for(int j=0; j<st.A_score.length; j++){
				if(st.A_score[j] >= st.T_score[j] && st.A_score[j] >= st.C_score[j] && st.A_score[j] >= st.G_score[j]){
					maxScore += st.A_score[j];
				}
				else if(st.T_score[j] >= st.A_score[j] && st.T_score[j] >= st.C_score[j] && st.T_score[j] >= st.G_score[j]){
					maxScore += st.T_score[j];
				}
				else if(st.C_score[j] >= st.T_score[j]&& st.C_score[j] >= st.A_score[j] && st.C_score[j] >= st.G_score[j]){
					maxScore += st.C_score[j];
				}
				else{
					maxScore += st.G_score[j];
				}
			}
			
			st.setThreshold(maxScore*(coverAverage[i]/100));

			i++;

			if(i<score.size()){
				st = (ScoreTable)score.elementAt(i);
			}
			else{
				in_score = false;
			}
		}
	}






}
