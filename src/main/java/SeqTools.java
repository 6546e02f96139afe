/*
 * Builds a reverse-complement view of a BioJava sequence with RevCompSequence, then appends
 * ".reversed" to that view's name. A sequence that cannot be complemented, such as a protein,
 * raises IllegalAlphabetException.
 */
import org.biojava.bio.seq.Sequence;
import org.biojava.bio.seq.impl.RevCompSequence;
import org.biojava.bio.symbol.IllegalAlphabetException;

class SeqTools {

  public Sequence reverseCompliment(Sequence s1) throws IllegalAlphabetException {

    RevCompSequence rc_s1 = null;

    try {
      rc_s1 = new RevCompSequence(s1);
    } catch (Exception e) {
      System.err.println("Error whiule reverse comlimenting sequence");
      throw e;
    }

    rc_s1.setName(rc_s1.getName().concat(".reversed"));
    return rc_s1;
  }

}
