/*
 * Builds a reverse-complement view of a BioJava sequence with RevCompSequence, then appends
 * ".reversed" to that view's name.
 */
import org.biojava.bio.seq.Sequence;
import org.biojava.bio.seq.impl.RevCompSequence;

class SeqTools {

  public Sequence reverseCompliment(Sequence s1) {

    RevCompSequence rc_s1 = null;

    try {
      rc_s1 = new RevCompSequence(s1);
    } catch (Exception e) {
      System.err.println("Error whiule reverse comlimenting sequence");
    }

    rc_s1.setName(rc_s1.getName().concat(".reversed"));
    return rc_s1;
  }

}
