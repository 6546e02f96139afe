/*
 * Writes the final report for a vector of RNACandidate objects. printAllncRNACandidates walks the
 * vector once and tallies each candidate by promoter name. For each candidate it appends a text
 * block to ncRNACandidateGenes.txt and a FASTA record to ncRNAfasta.txt. For the FASTA record, the
 * source file named in the constructor is reread, the sequence whose name matches the candidate
 * (directly or with a .reversed suffix) is found, and the stretch between promoter end and
 * terminator start is printed in lines of 60. Both writers are opened in the constructor and
 * closed at the end of printAllncRNACandidates, so that method is the last call on an instance.
 */
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.StringTokenizer;
import java.util.Vector;

import org.biojava.bio.seq.Sequence;
import org.biojava.bio.seq.SequenceIterator;

/**
 * This class is responsible for all operations on the final output file. 
 */

public class ResultPrinter {

	/**
	 * Elements are cast to RNACandidate. The position reached is kept in index, which is never
	 * reset, so a second pass would start where the first ended.
	 */
	Vector geneCandidates;
	int index = 0;
	RNACandidate cand;
	PrintWriter candOut;
	PrintWriter fastaOut;
	SequenceIterator fastaReader;
	String fileName; 
	/**
	 * Tallies filled by printAllncRNACandidates, one per exact promoter name string tested there.
	 */
	int sigma70Count;
	int sigma32Count;
	int sigma54Count;
	int sigma38Count;
	int sigmaAllCount;
	int sigma70RegulonDBCount;
	int sigma32RegulonDBCount;
	/**
	 * Counts every candidate whose promoter name matches none of the tested strings exactly.
	 */
	int otherCount;

	public ResultPrinter(Vector g, String fileName) throws IOException{
		this.fileName = fileName; 
		geneCandidates = g;
		try {
			// The file name is relative, so the report goes to the working directory and replaces
			// any existing file. On failure a message is printed and the exception is passed on.
			candOut = new PrintWriter(new BufferedWriter(new FileWriter("ncRNACandidateGenes.txt")));
		} 
		catch (IOException e) {
			System.err.println("Trouble while creating final output file");
			throw e;
		}
		try {
			fastaOut = new PrintWriter(new BufferedWriter(new FileWriter("ncRNAfasta.txt")));
		} 
		catch (IOException e) {
			System.err.println("Trouble while creating FASTA output file");
			throw e;
		}
		
	}

	public void printAllncRNACandidates() {
		candOut.write("Number of ncRNA gene candidates " + geneCandidates.size()+"\n");
		// Visits candidates in vector order, so report numbering and FASTA record order follow the
		// vector.
		while(index<geneCandidates.size()){
			cand = (RNACandidate)geneCandidates.elementAt(index);
			if(cand.promoter_name.equals("sigma 70(Kim)"))
				sigma70Count++;
			else if(cand.promoter_name.equals("sigma 32(Kim)"))
				sigma32Count++;
			else if(cand.promoter_name.equals("sigma 54(Kim)"))
				sigma54Count++;
			else if(cand.promoter_name.equals("sigma 38(Kim)"))
				sigma38Count++;
			else if(cand.promoter_name.equals("sigma all"))
				sigmaAllCount++;
			else if(cand.promoter_name.equals("sigma_70_regulonDB"))
				sigma70RegulonDBCount++;
			else if(cand.promoter_name.equals("sigma_32_regulonDB"))
				sigma32RegulonDBCount++;
			else 
				otherCount++;
			// Candidates are numbered from 1 in the report, so element 0 is candidate 1.
			printCandidateToFile(cand, index+1);
			printCandidateToFASTAfile(cand);
			index++;
		}
		// Closing flushes the buffered writers, so output may not be complete on disk until this
		// point.
		fastaOut.close();
		candOut.close();
		System.out.println("Located : " + geneCandidates.size() + " ncRNA gene candidates");
	}

	protected void printCandidateToFile(RNACandidate candidate, int candidateNumber){
		candOut.write("Gene data for this candidate: "+"\n"); // description
		candOut.write("Seq name : "+candidate.sequenceName+"\n"); // name of sequence in target file
		candOut.write("Candidate number = "+candidateNumber+"\n");
		candOut.write("Candidate length = "+ (candidate.relativeStart-candidate.finish)+"\n");
		candOut.write("Promoter data for this candidate: "+"\n"); // which sigma factors
		candOut.write("Promoter name :"+candidate.promoter_name+"\n");
		candOut.write("-35 Threshold ="+candidate.threshold35+"\n");
		candOut.write("-35 score = "+candidate.score35+"\n");
		candOut.write("Distance between -35 and -10 :"+candidate.distance+"\n");
		candOut.write("-10 Threshold ="+candidate.threshold10+"\n");
		candOut.write("-10 score = "+candidate.score10+"\n");
		candOut.write("Relative start of promoter: "+candidate.start+"\n");
		candOut.write("Relative finish of promoter: "+candidate.finish+"\n");
		candOut.write("-35 region : "+candidate.seq2+"\n");
		candOut.write("-10 region : "+candidate.seq1+"\n");
		candOut.write("\n");
		candOut.write("Terminator data for this candidate: "+"\n");
		candOut.write("Hairpin Energy score: "+candidate.hairpinEnergy+"\n");
		candOut.write("U_tail score : "+candidate.u_Score+"\n");
		candOut.write("Rightleg = "+candidate.rightleg+"\n");
		candOut.write("Leftleg = "+candidate.leftleg+"\n");
		candOut.write("Loop ="+candidate.loop+"\n");
		candOut.write("U_tail = "+candidate.u_sequence+"\n");
		candOut.write("Relative start of terminator= "+candidate.relativeStart+"\n");
		candOut.write("Relative end of terminator= "+candidate.relativeEnd+"\n");
		// This is an inclusive count: a terminator at relative 10 to 40 covers 31 nucleotides.
		candOut.write("Numbers of nucleotides in terminator = "+(candidate.relativeEnd-candidate.relativeStart+1)+"\n");
		candOut.write("\n \n");        
	}

	/**
	 * Console form of the same block, without candidate number and length. It is not called from
	 * printAllncRNACandidates.
	 */
	protected void printCandidateToScreen(RNACandidate candidate){
		System.out.println("Gene data for this candidate: "); // description
		System.out.println("Seq name :"+candidate.sequenceName); // name of sequence in target file
		System.out.println("Promoter data for this candidate: "); // which sigma factors
		System.out.println("Promoter name :"+candidate.promoter_name);
		System.out.println("-35 Threshold ="+candidate.threshold35);
		System.out.println("-35 score = "+candidate.score35);
		System.out.println("Distance between -35 and -10 :"+candidate.distance);
		System.out.println("-10 Threshold ="+candidate.threshold10);
		System.out.println("-10 score = "+candidate.score10);
		System.out.println("Relative start of promoter :"+candidate.start);
		System.out.println("Relative finish of promoter:"+candidate.finish);
		System.out.println("-35 region : "+candidate.seq2+"\n");
		System.out.println("-10 region : "+candidate.seq1+"\n");
		System.out.println("\n");
		System.out.println("Terminator data for this candidate: ");
		System.out.println("Hairpin Energy score: "+candidate.hairpinEnergy);
		System.out.println("U_tail score : " + candidate.u_Score);
		System.out.println("Rightleg = "+candidate.rightleg);
		System.out.println("Leftleg = "+candidate.leftleg);
		System.out.println("Loop ="+candidate.loop);
		System.out.println("U_tail = "+candidate.u_sequence);
		System.out.println("Relative start of terminator= "+candidate.relativeStart);
		System.out.println("Relative end of terminator= "+candidate.relativeEnd);
		System.out.println("Numbers of nucleotides in terminator = "+(candidate.relativeEnd-candidate.relativeStart+1));
	}
			
	
	/**
	 * Finds the candidate's sequence in the input FASTA file and writes a header plus the region
	 * lying between the promoter and the terminator. For names ending in .reversed, this region is
	 * taken from the reverse complement.
	 */
	protected void printCandidateToFASTAfile(RNACandidate candidate){
		String cname = candidate.sequenceName;
		Sequence seq = null;
		SeqTools tools = new SeqTools();
		int start =0;
		int pstart = candidate.start;
		int pEnd = candidate.relativeEnd;
		
		try{
			// The whole FASTA file is reopened and scanned for each candidate, and every sequence
			// with a matching name gets its own record.
			fastaReader = new FASTA_Reader().readFASTA(fileName);
			while (fastaReader.hasNext()){
				seq = fastaReader.nextSequence();
				if(seq.getName().equals(cname)){
					// Moves the start past both promoter boxes and the gap between them; e.g.
					// start 100, boxes of 6 and 6, distance 17 gives 129.
					pstart = pstart+candidate.seq2.length()+candidate.seq1.length()+candidate.distance;
					// Subtracting the terminator length from relativeEnd leaves relativeStart, so
					// the printed stretch stops where the terminator begins.
					pEnd = pEnd-(candidate.relativeEnd-candidate.relativeStart);
					String name = ">";
					try{
						// All tokens but the last two are rejoined with underscores; e.g.
						// ecoli_chr_1000_2000 has 4 tokens, the loop runs once, giving ecoli_chr,
						// then 1000 and 2000 remain.
						StringTokenizer st = new StringTokenizer(seq.getName(),"_");
						int slen = st.countTokens();
						String prefix = st.nextToken();
						for(int i=0;i<=(slen-4);i++){
							prefix = prefix.concat("_");
							prefix = prefix.concat(st.nextToken());
						}
						start = Integer.parseInt(st.nextToken());
						// The last token is parsed only so that a non-numeric ending sends the
						// header to the fallback.
						Integer.parseInt(st.nextToken());
						
						// Header positions are offset by the number in the name: with start 1000,
						// pstart 129 and pEnd 300 it reads 1128 and 1300.
						name = name.concat(prefix+" "+(start+pstart-1)+ " "+ (start+pEnd));
						fastaOut.write(name+ "\n");
					}
					catch (Exception e){
						// Any parsing problem, such as too few tokens, falls back to the bare
						// sequence name.
						name = ">";
						name = name.concat(cname);
						fastaOut.write(name+ "\n");
					}
					printSeq(seq, pstart, pEnd);
				}
				else if(seq.getName().concat(".reversed").equals(cname)){
					Sequence reversed = tools.reverseCompliment(seq);
					pstart = pstart+candidate.seq2.length()+candidate.seq1.length()+candidate.distance;
					pEnd = pEnd-(candidate.relativeEnd-candidate.relativeStart);
					String name = ">";
					try{
						StringTokenizer st = new StringTokenizer(seq.getName(),"_");
						int slen = st.countTokens();
						String prefix = st.nextToken();
						for(int i=0;i<=(slen-4);i++){
							prefix = prefix.concat("_");
							prefix = prefix.concat(st.nextToken());
						}
						prefix = prefix.concat(".reversed");
						// This first value is replaced below. Only the part of the final token
						// before its first dot becomes ch.
						int ch = Integer.parseInt(st.nextToken());
						String temp = st.nextToken();
						st = new StringTokenizer(temp, ".");
						ch = Integer.parseInt(st.nextToken());
						// Positions are mirrored against ch: with ch 5000, pstart 129 and pEnd 300
						// the header reads 4699 and 4873.
						name = name.concat(prefix+" "+(ch-pEnd-1)+ " "+ (ch-pstart+2));
						fastaOut.write(name+ "\n");
					}
					catch (Exception e){
						name = ">";
						name = name.concat(cname);
						fastaOut.write(name+ "\n");
					}
					// The same pstart and pEnd are applied to the reverse complement, not to the
					// original strand.
					printSeq(reversed, pstart, pEnd);
				}
			}
		}
		catch (Exception e){
			// Any read or substring error ends this candidate's record. The positions reached are
			// printed, with pEnd labelled tEnd.
			System.out.println("Something wrong while printing result FASTA file");
			System.out.println("name ="+cname+" pstart = "+pstart+" tEnd = "+pEnd);
		}	
	}
	
	/**
	 * Writes positions start to stop of s, with each full line covering nextStart through
	 * nextStart+59 before moving on by 60.
	 */
	protected void printSeq(Sequence s, int start, int stop){
		int chunkSize = 59;
		int nextStart = start;
		boolean goOn = true;
		while(goOn){
			// E.g. start 1, stop 130: lines cover 1–60 and 61–120. Then 121+59 is not below 130,
			// so the last line is 121–130.
			if((nextStart+chunkSize) < stop){
				fastaOut.write(s.subStr(nextStart, (nextStart+chunkSize))+ "\n");
				nextStart = nextStart+60;
			}
			else {  
				goOn = false;
				fastaOut.write(s.subStr(nextStart, stop) + "\n");
			}
		}
	}
}
