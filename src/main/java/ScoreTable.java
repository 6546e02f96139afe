/**
 * used to model relative nucleotide weight at a given position, with nucleotide
 * score tables for several sigma factor promoter sets
 */
public class ScoreTable {

  /**
   * Cut-off value kept for callers through setThreshold and getThreshold; nothing in this class
   * reads it when building or printing the table.
   */
  double threshold;
  /**
   * Overwritten by every createTable call with the name passed in, even when that name matches
   * none of the branches.
   */
  String promoter_name;
  /**
   * Upper bound stored for callers through setMaxDistance and getMaxDistance; the scoring code
   * here never reads it, and it is not checked against minDistance.
   */
  int maxDistance;
  /**
   * Lower bound stored for callers through setMinDistance and getMinDistance; like maxDistance, it
   * plays no part in filling or printing the score arrays.
   */
  int minDistance;
  /**
   * Parallel score arrays, one per nucleotide, all of the same length. Index i holds
   * weight_array[i] times that nucleotide's constant for position i. Any index a matching branch
   * does not reach keeps Java's default of 0.0.
   */
  double[] A_score;
  double[] T_score;
  double[] C_score;
  double[] G_score;

/**
 * fills the score table for the given promoter set and position, scaling each
 * nucleotide's percentage at a position by the weight for that position
 *
 * @param realScore sequence whose length sets the table size
 * @param weight_array weight for each position
 * @param promoter_name name of the promoter set
 * @param position promoter region (for example 10 or 35)
 */
  public void createTable(char[] realScore, double[] weight_array, String promoter_name, int position) {

    // The name is stored before any branch is tested, so it is kept even when the position and
    // name pair selects no table.
    this.promoter_name = promoter_name;
    // Only the length of realScore is read, never its characters. Each call allocates fresh
    // arrays, so an earlier table is dropped. The length must be at least the number of indices
    // the matching branch writes (5, 6, 7 or 8), and weight_array must be as long, or an
    // ArrayIndexOutOfBoundsException is thrown. If the length is greater, the extra slots stay
    // 0.0.
    this.A_score = new double[realScore.length];
    this.T_score = new double[realScore.length];
    this.C_score = new double[realScore.length];
    this.G_score = new double[realScore.length];

//////////////////////70//////////////////////
    if(position==10&&promoter_name.equals("sigma 70(Kim)")){//sigma 70
      // Each group of four lines scales one position's constants by that position's weight. For
      // example, with weight_array[0] = 2.0, A and T get 80.0 while C and G get 20.0.
      A_score[0] = (weight_array[0])*40.0;
      T_score[0] = (weight_array[0])*40.0;
      C_score[0] = (weight_array[0])*10.0;
      G_score[0] = (weight_array[0])*10.0;

      A_score[1] = (weight_array[1])*45.5;
      T_score[1] = (weight_array[1])*33.3;
      C_score[1] = (weight_array[1])*12.1;
      G_score[1] = (weight_array[1])*9.1;

      A_score[2] = (weight_array[2])*33.3;
      T_score[2] = (weight_array[2])*33.3;
      C_score[2] = (weight_array[2])*16.7;
      G_score[2] = (weight_array[2])*16.7;

      A_score[3] = (weight_array[3])*36.4;
      T_score[3] = (weight_array[3])*27.2;
      C_score[3] = (weight_array[3])*18.2;
      G_score[3] = (weight_array[3])*18.2;

      A_score[4] = (weight_array[4])*22.6;
      T_score[4] = (weight_array[4])*51.2;
      C_score[4] = (weight_array[4])*12.9;
      G_score[4] = (weight_array[4])*12.9;

      A_score[5] = (weight_array[5])*15.6;
      T_score[5] = (weight_array[5])*53.1;
      C_score[5] = (weight_array[5])*15.6;
      G_score[5] = (weight_array[5])*15.6;
    }//sigma 70
    // Sigma 70 (Kim) -35 table, six positions (indices 0 to 5), built in the same way as the -10
    // table above.
    if(position==35&&promoter_name.equals("sigma 70(Kim)")){//sigma 70
      A_score[0] = (weight_array[0])*18.2;
      T_score[0] = (weight_array[0])*45.5;
      C_score[0] = (weight_array[0])*18.2;
      G_score[0] = (weight_array[0])*18.2;

      A_score[1] = (weight_array[1])*12.5;
      T_score[1] = (weight_array[1])*55.0;
      C_score[1] = (weight_array[1])*12.5;
      G_score[1] = (weight_array[1])*18.0;

      A_score[2] = (weight_array[2])*11.5;
      T_score[2] = (weight_array[2])*53.8;
      C_score[2] = (weight_array[2])*11.5;
      G_score[2] = (weight_array[2])*23.1;

      // All four constants are equal here, so this position cannot favour any base: with
      // weight_array[3] = 1.5, every nucleotide scores 37.5.
      A_score[3] = (weight_array[3])*25.0;
      T_score[3] = (weight_array[3])*25.0;
      C_score[3] = (weight_array[3])*25.0;
      G_score[3] = (weight_array[3])*25.0;

      A_score[4] = (weight_array[4])*33.3;
      T_score[4] = (weight_array[4])*33.3;
      C_score[4] = (weight_array[4])*16.7;
      G_score[4] = (weight_array[4])*16.7;

      A_score[5] = (weight_array[5])*42.8;
      T_score[5] = (weight_array[5])*28.6;
      C_score[5] = (weight_array[5])*14.3;
      G_score[5] = (weight_array[5])*14.3;
    }//sigma 70
//////////////////////54//////////////////////
    if(position==12&&promoter_name.equals("sigma 54(Kim)")){//sigma 54
      // The sigma 54 position-12 table fills only indices 0 to 4. A realScore of length 6 would
      // leave index 5 at 0.0 in all four arrays.
      A_score[0] = (weight_array[0])*20.0;
      T_score[0] = (weight_array[0])*40.0;
      C_score[0] = (weight_array[0])*40.0;
      // A zero constant makes this score 0.0 whatever the weight, so G at index 0 adds nothing for
      // this table.
      G_score[0] = (weight_array[0])*0.0;

      A_score[1] = (weight_array[1])*0.0;
      T_score[1] = (weight_array[1])*61.5;
      C_score[1] = (weight_array[1])*30.8;
      G_score[1] = (weight_array[1])*7.7;

      A_score[2] = (weight_array[2])*0.0;
      T_score[2] = (weight_array[2])*37.0;
      C_score[2] = (weight_array[2])*22.2;
      G_score[2] = (weight_array[2])*40.7;

      A_score[3] = (weight_array[3])*2.3;
      T_score[3] = (weight_array[3])*11.6;
      C_score[3] = (weight_array[3])*39.6;
      G_score[3] = (weight_array[3])*46.5;

      A_score[4] = (weight_array[4])*20.0;
      T_score[4] = (weight_array[4])*15.0;
      C_score[4] = (weight_array[4])*50.0;
      G_score[4] = (weight_array[4])*15.0;
    }//sigma 54
    // Sigma 54 position-24 table, six positions (indices 0 to 5). Several A and T constants are
    // 0.0 and score nothing whatever their weight.
    if(position==24&&promoter_name.equals("sigma 54(Kim)")){//sigma 54
      A_score[0] = (weight_array[0])*0.0;
      T_score[0] = (weight_array[0])*45.5;
      C_score[0] = (weight_array[0])*36.4;
      G_score[0] = (weight_array[0])*18.2;

      A_score[1] = (weight_array[1])*0.0;
      T_score[1] = (weight_array[1])*43.4;
      C_score[1] = (weight_array[1])*10.9;
      G_score[1] = (weight_array[1])*45.7;

      A_score[2] = (weight_array[2])*3.0;
      T_score[2] = (weight_array[2])*11.0;
      C_score[2] = (weight_array[2])*4.0;
      // G strongly dominates here: with weight_array[2] = 1.0, G scores 82.0 against 3.0 for A,
      // 11.0 for T and 4.0 for C.
      G_score[2] = (weight_array[2])*82.0;

      A_score[3] = (weight_array[3])*5.9;
      T_score[3] = (weight_array[3])*2.0;
      C_score[3] = (weight_array[3])*27.5;
      G_score[3] = (weight_array[3])*64.7;

      A_score[4] = (weight_array[4])*28.6;
      T_score[4] = (weight_array[4])*0.0;
      C_score[4] = (weight_array[4])*57.1;
      G_score[4] = (weight_array[4])*14.3;

      A_score[5] = (weight_array[5])*63.6;
      T_score[5] = (weight_array[5])*0.0;
      C_score[5] = (weight_array[5])*18.2;
      G_score[5] = (weight_array[5])*18.2;
    }//sigma 54
//////////////////////38//////////////////////
    if(position==10&&promoter_name.equals("sigma 38(Kim)")){//sigma 38
      // Sigma 38 (Kim) -10 table, seven positions. realScore and weight_array must both have at
      // least 7 elements, or writing index 6 fails.
      A_score[0] = (weight_array[0])*33.3;
      T_score[0] = (weight_array[0])*50.0;
      C_score[0] = (weight_array[0])*8.3;
      G_score[0] = (weight_array[0])*8.3;

      A_score[1] = (weight_array[1])*60.3;
      T_score[1] = (weight_array[1])*31.7;
      C_score[1] = (weight_array[1])*7.9;
      G_score[1] = (weight_array[1])*0.0;

      A_score[2] = (weight_array[2])*44.4;
      T_score[2] = (weight_array[2])*27.8;
      C_score[2] = (weight_array[2])*16.7;
      G_score[2] = (weight_array[2])*1.1;

      // Four equal constants: this position scores every base the same and cannot tell nucleotides
      // apart.
      A_score[3] = (weight_array[3])*25.0;
      T_score[3] = (weight_array[3])*25.0;
      C_score[3] = (weight_array[3])*25.0;
      G_score[3] = (weight_array[3])*25.0;

      A_score[4] = (weight_array[4])*26.7;
      T_score[4] = (weight_array[4])*50.0;
      C_score[4] = (weight_array[4])*13.3;
      G_score[4] = (weight_array[4])*10.0;

      A_score[5] = (weight_array[5])*20.3;
      T_score[5] = (weight_array[5])*64.4;
      C_score[5] = (weight_array[5])*13.6;
      G_score[5] = (weight_array[5])*16.9;

      A_score[6] = (weight_array[6])*20.0;
      T_score[6] = (weight_array[6])*53.3;
      C_score[6] = (weight_array[6])*6.7;
      G_score[6] = (weight_array[6])*26.7;
    }//sigma 38
    // Sigma 38 (Kim) -35 table, six positions. Indices 0, 2 and 3 use identical constants, so with
    // equal weights they score the same.
    if(position==35&&promoter_name.equals("sigma 38(Kim)")){//sigma 38
      A_score[0] = (weight_array[0])*25.0;
      T_score[0] = (weight_array[0])*50.0;
      C_score[0] = (weight_array[0])*12.5;
      G_score[0] = (weight_array[0])*12.5;

      A_score[1] = (weight_array[1])*18.6;
      T_score[1] = (weight_array[1])*56.3;
      C_score[1] = (weight_array[1])*12.5;
      G_score[1] = (weight_array[1])*12.5;

      A_score[2] = (weight_array[2])*25.0;
      T_score[2] = (weight_array[2])*50.0;
      C_score[2] = (weight_array[2])*12.5;
      G_score[2] = (weight_array[2])*12.5;

      A_score[3] = (weight_array[3])*25.0;
      T_score[3] = (weight_array[3])*50.0;
      C_score[3] = (weight_array[3])*12.5;
      G_score[3] = (weight_array[3])*12.5;

      A_score[4] = (weight_array[4])*42.3;
      T_score[4] = (weight_array[4])*28.6;
      C_score[4] = (weight_array[4])*28.6;
      G_score[4] = (weight_array[4])*0.0;

      A_score[5] = (weight_array[5])*45.5;
      T_score[5] = (weight_array[5])*9.1;
      C_score[5] = (weight_array[5])*27.3;
      G_score[5] = (weight_array[5])*18.2;
    }//sigma 38
//////////////////////32//////////////////////
    if(position==15&&promoter_name.equals("sigma 32(Kim)")){//sigma 32
      A_score[0] = (weight_array[0])*9.3;
      T_score[0] = (weight_array[0])*9.3;
      // C is favoured at the first three positions. With weight_array[0] = 1.0, C scores 65.1
      // against 9.3 for A.
      C_score[0] = (weight_array[0])*65.1;
      G_score[0] = (weight_array[0])*16.3;

      A_score[1] = (weight_array[1])*4.7;
      T_score[1] = (weight_array[1])*5.8;
      C_score[1] = (weight_array[1])*79.1;
      G_score[1] = (weight_array[1])*10.5;

      A_score[2] = (weight_array[2])*13.7;
      T_score[2] = (weight_array[2])*8.2;
      C_score[2] = (weight_array[2])*72.6;
      G_score[2] = (weight_array[2])*5.5;

      A_score[3] = (weight_array[3])*50.0;
      T_score[3] = (weight_array[3])*9.1;
      C_score[3] = (weight_array[3])*31.8;
      G_score[3] = (weight_array[3])*9.1;

      A_score[4] = (weight_array[4])*49.0;
      T_score[4] = (weight_array[4])*42.9;
      C_score[4] = (weight_array[4])*4.1;
      G_score[4] = (weight_array[4])*4.1;

      A_score[5] = (weight_array[5])*24.1;
      T_score[5] = (weight_array[5])*62.1;
      C_score[5] = (weight_array[5])*10.3;
      G_score[5] = (weight_array[5])*3.4;

      A_score[6] = (weight_array[6])*25.0;
      T_score[6] = (weight_array[6])*50.0;
      C_score[6] = (weight_array[6])*12.5;
      G_score[6] = (weight_array[6])*12.5;

      A_score[7] = (weight_array[7])*33.3;
      T_score[7] = (weight_array[7])*40.0;
      C_score[7] = (weight_array[7])*13.3;
      G_score[7] = (weight_array[7])*13.3;
    }//sigma 32
    // Sigma 32 (Kim) position-31 table, also eight positions. Zero constants at indices 6 and 7
    // make G at index 6 and C at index 7 always score 0.0.
    if(position==31&&promoter_name.equals("sigma 32(Kim)")){//sigma 32
      A_score[0] = (weight_array[0])*10.8;
      T_score[0] = (weight_array[0])*62.2;
      C_score[0] = (weight_array[0])*10.8;
      G_score[0] = (weight_array[0])*18.9;

      A_score[1] = (weight_array[1])*9.3;
      T_score[1] = (weight_array[1])*60.5;
      C_score[1] = (weight_array[1])*16.3;
      G_score[1] = (weight_array[1])*14.0;

      A_score[2] = (weight_array[2])*31.3;
      T_score[2] = (weight_array[2])*31.3;
      C_score[2] = (weight_array[2])*6.1;
      G_score[2] = (weight_array[2])*31.3;

      A_score[3] = (weight_array[3])*44.4;
      T_score[3] = (weight_array[3])*37.0;
      C_score[3] = (weight_array[3])*3.7;
      G_score[3] = (weight_array[3])*14.8;

      A_score[4] = (weight_array[4])*57.9;
      T_score[4] = (weight_array[4])*23.7;
      C_score[4] = (weight_array[4])*5.3;
      G_score[4] = (weight_array[4])*13.2;

      A_score[5] = (weight_array[5])*57.1;
      T_score[5] = (weight_array[5])*14.3;
      C_score[5] = (weight_array[5])*5.7;
      G_score[5] = (weight_array[5])*22.9;

      A_score[6] = (weight_array[6])*58.3;
      T_score[6] = (weight_array[6])*8.3;
      C_score[6] = (weight_array[6])*25.0;
      G_score[6] = (weight_array[6])*0.0;

      A_score[7] = (weight_array[7])*58.3;
      T_score[7] = (weight_array[7])*8.3;
      C_score[7] = (weight_array[7])*0.0;
      G_score[7] = (weight_array[7])*25.0;
    }//sigma 32
/////////////////////////////////////////////
    if(position==10&&promoter_name.equals("sigma all")){//sigma all
      // Combined "sigma all" -10 table, six positions, using whole-number constants. For example,
      // weight_array[5] = 1.0 gives T 82.0 at index 5.
      A_score[0] = (weight_array[0])*5.0;
      T_score[0] = (weight_array[0])*77.0;
      C_score[0] = (weight_array[0])*10.0;
      G_score[0] = (weight_array[0])*8.0;

      A_score[1] = (weight_array[1])*76.0;
      T_score[1] = (weight_array[1])*12.0;
      C_score[1] = (weight_array[1])*6.0;
      G_score[1] = (weight_array[1])*6.0;

      A_score[2] = (weight_array[2])*15.0;
      T_score[2] = (weight_array[2])*60.0;
      C_score[2] = (weight_array[2])*11.0;
      G_score[2] = (weight_array[2])*14.0;

      A_score[3] = (weight_array[3])*61.0;
      T_score[3] = (weight_array[3])*12.0;
      C_score[3] = (weight_array[3])*13.0;
      G_score[3] = (weight_array[3])*14.0;

      A_score[4] = (weight_array[4])*56.0;
      T_score[4] = (weight_array[4])*15.0;
      C_score[4] = (weight_array[4])*20.0;
      G_score[4] = (weight_array[4])*8.0;

      A_score[5] = (weight_array[5])*6.0;
      T_score[5] = (weight_array[5])*82.0;
      C_score[5] = (weight_array[5])*7.0;
      G_score[5] = (weight_array[5])*5.0;

    }//if sigma all;
    // Combined "sigma all" -35 table, six positions. It is selected only by the exact name "sigma
    // all" together with position 35.
    if(position==35&&promoter_name.equals("sigma all")){//sigma all
      A_score[0] = (weight_array[0])*10.0;
      T_score[0] = (weight_array[0])*69.0;
      C_score[0] = (weight_array[0])*10.0;
      G_score[0] = (weight_array[0])*10.0;

      A_score[1] = (weight_array[1])*6.0;
      T_score[1] = (weight_array[1])*79.0;
      C_score[1] = (weight_array[1])*7.0;
      G_score[1] = (weight_array[1])*8.0;

      A_score[2] = (weight_array[2])*9.0;
      T_score[2] = (weight_array[2])*18.0;
      C_score[2] = (weight_array[2])*12.0;
      G_score[2] = (weight_array[2])*61.0;

      A_score[3] = (weight_array[3])*56.0;
      T_score[3] = (weight_array[3])*16.0;
      C_score[3] = (weight_array[3])*17.0;
      G_score[3] = (weight_array[3])*11.0;

      A_score[4] = (weight_array[4])*21.0;
      T_score[4] = (weight_array[4])*16.0;
      C_score[4] = (weight_array[4])*54.0;
      G_score[4] = (weight_array[4])*9.0;

      A_score[5] = (weight_array[5])*54.0;
      T_score[5] = (weight_array[5])*17.0;
      C_score[5] = (weight_array[5])*13.0;
      G_score[5] = (weight_array[5])*16.0;

    }//if sigma all;
/////////////////////////////////////////////
    if(position==35&&promoter_name.equals("sigma_70_regulonDB")){//sigma 70 regulonDB
      // sigma_70_regulonDB -35 table, six positions. The constants are close together, so a single
      // position separates the bases only weakly: at index 0, T's 31.0 against C's 22.0.
      A_score[0] = (weight_array[0])*24.0;
      T_score[0] = (weight_array[0])*31.0;
      C_score[0] = (weight_array[0])*22.0;
      G_score[0] = (weight_array[0])*24.0;

      A_score[1] = (weight_array[1])*22.0;
      T_score[1] = (weight_array[1])*36.0;
      C_score[1] = (weight_array[1])*20.0;
      G_score[1] = (weight_array[1])*21.0;

      A_score[2] = (weight_array[2])*27.0;
      T_score[2] = (weight_array[2])*47.0;
      C_score[2] = (weight_array[2])*17.0;
      G_score[2] = (weight_array[2])*19.0;

      A_score[3] = (weight_array[3])*14.0;
      T_score[3] = (weight_array[3])*46.0;
      C_score[3] = (weight_array[3])*17.0;
      G_score[3] = (weight_array[3])*23.0;

      A_score[4] = (weight_array[4])*17.0;
      T_score[4] = (weight_array[4])*36.0;
      C_score[4] = (weight_array[4])*19.0;
      G_score[4] = (weight_array[4])*27.0;

      A_score[5] = (weight_array[5])*21.0;
      T_score[5] = (weight_array[5])*32.0;
      C_score[5] = (weight_array[5])*26.0;
      G_score[5] = (weight_array[5])*21.0;

    }//if sigma_70_regulonDB;
    // sigma_70_regulonDB -10 table, six positions. It matches only position 10 with this exact
    // underscore-separated name.
    if(position==10&&promoter_name.equals("sigma_70_regulonDB")){//sigma 70 regulonDB
      A_score[0] = (weight_array[0])*22.0;
      T_score[0] = (weight_array[0])*51.0;
      C_score[0] = (weight_array[0])*16.0;
      G_score[0] = (weight_array[0])*12.0;

      A_score[1] = (weight_array[1])*54.0;
      T_score[1] = (weight_array[1])*26.0;
      C_score[1] = (weight_array[1])*9.0;
      G_score[1] = (weight_array[1])*10.0;

      A_score[2] = (weight_array[2])*45.0;
      T_score[2] = (weight_array[2])*32.0;
      C_score[2] = (weight_array[2])*12.0;
      G_score[2] = (weight_array[2])*11.0;

      A_score[3] = (weight_array[3])*40.0;
      T_score[3] = (weight_array[3])*29.0;
      C_score[3] = (weight_array[3])*20.0;
      G_score[3] = (weight_array[3])*11.0;

      A_score[4] = (weight_array[4])*41.0;
      T_score[4] = (weight_array[4])*26.0;
      C_score[4] = (weight_array[4])*21.0;
      G_score[4] = (weight_array[4])*13.0;

      A_score[5] = (weight_array[5])*20.0;
      T_score[5] = (weight_array[5])*53.0;
      C_score[5] = (weight_array[5])*15.0;
      G_score[5] = (weight_array[5])*12.0;

    }//if sigma_70_regulonDB;
/////////////////////sigma32/////////////////////
    if(position==35&&promoter_name.equals("sigma_32_regulonDB")){//sigma_32_regulonDB
      A_score[0] = (weight_array[0])*31.0;
      T_score[0] = (weight_array[0])*37.0;
      C_score[0] = (weight_array[0])*12.0;
      G_score[0] = (weight_array[0])*23.0;

      A_score[1] = (weight_array[1])*37.0;
      T_score[1] = (weight_array[1])*27.0;
      C_score[1] = (weight_array[1])*12.0;
      G_score[1] = (weight_array[1])*27.0;

      A_score[2] = (weight_array[2])*44.0;
      T_score[2] = (weight_array[2])*25.0;
      C_score[2] = (weight_array[2])*10.0;
      G_score[2] = (weight_array[2])*23.0;

      A_score[3] = (weight_array[3])*56.0;
      T_score[3] = (weight_array[3])*17.0;
      C_score[3] = (weight_array[3])*10.0;
      G_score[3] = (weight_array[3])*19.0;

      A_score[4] = (weight_array[4])*50.0;
      T_score[4] = (weight_array[4])*21.0;
      C_score[4] = (weight_array[4])*15.0;
      G_score[4] = (weight_array[4])*15.0;

      A_score[5] = (weight_array[5])*46.0;
      T_score[5] = (weight_array[5])*21.0;
      C_score[5] = (weight_array[5])*13.0;
      G_score[5] = (weight_array[5])*21.0;

    }//if sigma_32_regulonDB;
    // sigma_32_regulonDB -10 table, seven positions (indices 0 to 6). Arrays shorter than 7 throw
    // on index 6.
    if(position==10&&promoter_name.equals("sigma_32_regulonDB")){//sigma_32_regulonDB
      A_score[0] = (weight_array[0])*27.0;
      T_score[0] = (weight_array[0])*12.0;
      C_score[0] = (weight_array[0])*52.0;
      G_score[0] = (weight_array[0])*12.0;

      A_score[1] = (weight_array[1])*10.0;
      T_score[1] = (weight_array[1])*6.0;
      C_score[1] = (weight_array[1])*63.0;
      G_score[1] = (weight_array[1])*23.0;

      A_score[2] = (weight_array[2])*12.0;
      T_score[2] = (weight_array[2])*6.0;
      C_score[2] = (weight_array[2])*71.0;
      G_score[2] = (weight_array[2])*13.0;

      A_score[3] = (weight_array[3])*19.0;
      T_score[3] = (weight_array[3])*12.0;
      C_score[3] = (weight_array[3])*65.0;
      G_score[3] = (weight_array[3])*6.0;

      A_score[4] = (weight_array[4])*54.0;
      T_score[4] = (weight_array[4])*15.0;
      C_score[4] = (weight_array[4])*21.0;
      G_score[4] = (weight_array[4])*12.0;

      A_score[5] = (weight_array[5])*25.0;
      T_score[5] = (weight_array[5])*65.0;
      C_score[5] = (weight_array[5])*6.0;
      G_score[5] = (weight_array[5])*6.0;

      A_score[6] = (weight_array[6])*25.0;
      T_score[6] = (weight_array[6])*48.0;
      C_score[6] = (weight_array[6])*23.0;
      G_score[6] = (weight_array[6])*6.0;

    }//if sigma_32_regulonDB;
/////////////////////sigma24/////////////////////
    if(position==35&&promoter_name.equals("sigma_24_regulonDB")){//sigma_24_regulonDB
      A_score[0] = (weight_array[0])*19.0;
      T_score[0] = (weight_array[0])*11.0;
      C_score[0] = (weight_array[0])*27.0;
      G_score[0] = (weight_array[0])*43.0;

      A_score[1] = (weight_array[1])*27.0;
      T_score[1] = (weight_array[1])*19.0;
      C_score[1] = (weight_array[1])*16.0;
      G_score[1] = (weight_array[1])*38.0;

      A_score[2] = (weight_array[2])*43.0;
      T_score[2] = (weight_array[2])*5.0;
      C_score[2] = (weight_array[2])*11.0;
      G_score[2] = (weight_array[2])*41.0;

      A_score[3] = (weight_array[3])*43.0;
      T_score[3] = (weight_array[3])*16.0;
      C_score[3] = (weight_array[3])*11.0;
      G_score[3] = (weight_array[3])*41.0;

      A_score[4] = (weight_array[4])*49.0;
      T_score[4] = (weight_array[4])*27.0;
      C_score[4] = (weight_array[4])*16.0;
      G_score[4] = (weight_array[4])*8.0;

      A_score[5] = (weight_array[5])*41.0;
      T_score[5] = (weight_array[5])*24.0;
      C_score[5] = (weight_array[5])*19.0;
      G_score[5] = (weight_array[5])*17.0;

    }//if sigma_24_regulonDB;
    // sigma_24_regulonDB -10 table, eight positions (indices 0 to 7). It needs realScore and
    // weight_array of length at least 8.
    if(position==10&&promoter_name.equals("sigma_24_regulonDB")){//sigma_24_regulonDB
      A_score[0] = (weight_array[0])*57.0;
      T_score[0] = (weight_array[0])*3.0;
      C_score[0] = (weight_array[0])*11.0;
      G_score[0] = (weight_array[0])*30.0;

      A_score[1] = (weight_array[1])*24.0;
      T_score[1] = (weight_array[1])*16.0;
      C_score[1] = (weight_array[1])*14.0;
      G_score[1] = (weight_array[1])*46.0;

      A_score[2] = (weight_array[2])*19.0;
      T_score[2] = (weight_array[2])*57.0;
      C_score[2] = (weight_array[2])*16.0;
      G_score[2] = (weight_array[2])*8.0;

      A_score[3] = (weight_array[3])*3.0;
      T_score[3] = (weight_array[3])*38.0;
      C_score[3] = (weight_array[3])*57.0;
      G_score[3] = (weight_array[3])*3.0;

      A_score[4] = (weight_array[4])*3.0;
      T_score[4] = (weight_array[4])*57.0;
      C_score[4] = (weight_array[4])*24.0;
      G_score[4] = (weight_array[4])*16.0;

      A_score[5] = (weight_array[5])*16.0;
      T_score[5] = (weight_array[5])*24.0;
      C_score[5] = (weight_array[5])*3.0;
      G_score[5] = (weight_array[5])*57.0;

      A_score[6] = (weight_array[6])*70.0;
      T_score[6] = (weight_array[6])*3.0;
      C_score[6] = (weight_array[6])*3.0;
      G_score[6] = (weight_array[6])*24.0;

      A_score[7] = (weight_array[7])*49.0;
      T_score[7] = (weight_array[7])*21.0;
      C_score[7] = (weight_array[7])*24.0;
      G_score[7] = (weight_array[7])*5.0;

    }//if sigma_24_regulonDB;

  }//createTable

/**
 * prints the given heading followed by the score table, three characters per value
 */
  public void printResultTable(String output) {
    // The heading goes on its own line, then one line per nucleotide in the fixed order A, T, C,
    // G. createTable must have run first, or the arrays are null and the loops throw
    // NullPointerException.
    System.out.println(output);
    System.out.print("A_score : ");
    for (int i = 0; i < A_score.length; i++) {
      // Double.toString always yields at least three characters ("0.0"), so substring(0, 3) cannot
      // go out of range. It cuts the text rather than rounding it: 80.0 prints "80.", 4.5 prints
      // "4.5" and 123.4 prints "123".
      String temp = Double.toString(A_score[i]);
      // A tab follows each value, so the columns line up by position across the four rows.
      System.out.print(temp.substring(0, 3) + "\t");
    }
    System.out.println();
    System.out.print("T_score : ");
    for (int i = 0; i < T_score.length; i++) {
      String temp = Double.toString(T_score[i]);
      System.out.print(temp.substring(0, 3) + "\t");
    }
    System.out.println();
    System.out.print("C_score : ");
    for (int i = 0; i < C_score.length; i++) {
      String temp = Double.toString(C_score[i]);
      System.out.print(temp.substring(0, 3) + "\t");
    }
    System.out.println();
    System.out.print("G_score : ");
    for (int i = 0; i < G_score.length; i++) {
      String temp = Double.toString(G_score[i]);
      System.out.print(temp.substring(0, 3) + "\t");
    }
    // Ends the G row, so any later output starts on a new line.
    System.out.println("");
  }

  /**
   * for setting the minDistance
   * @param minDistance
   */
  public void setMinDistance(int minDistance) {
    // The value is stored as given, with no check against maxDistance or for negative numbers.
    this.minDistance = minDistance;
  }

  /**
   * for returning the minimum Distance
   * @return minimum Distance
   */
  public int getMinDistance() {
    return minDistance;
  }

  /**
   * for setting the maxDistance
   * @param maxDistance
   */
  public void setMaxDistance(int maxDistance) {
    // The value is stored as given. Nothing in this class requires it to be at least minDistance.
    this.maxDistance = maxDistance;
  }

  /**
   * returns the max distance
   * @return max distance
   */
  public int getMaxDistance() {
    return maxDistance;
  }

  /**
   * sets the threshold to the given value
   * @param threshold
   */
  public void setThreshold(double threshold) {
    // Any double is accepted, and nothing in this class compares scores against it.
    this.threshold = threshold;
  }

  /**
   * fetches the threshold
   * @return threshold
   */
  public double getThreshold() {
    return threshold;
  }
}
