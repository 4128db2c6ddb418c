/*
 * Holds a rank position together with the score it came from. Static helpers group alternatives by
 * rank, reorder them best first, and render the order as text using x-numbered labels joined by
 * relation symbols.
 */
package brilato.structure.ranking;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AlternativeRanking {

	private static final String STRING_FORMAT = "({0},{1})";
	
	private Integer position;
	
	private Object value;
	
	public AlternativeRanking(Integer position, Object value) {
		this.position = position;
		this.value = value;
	}

	/**
	 * @return the position
	 */
	public Integer getPosition() {
		return position;
	}

	/**
	 * @return the value
	 */
	public Object getValue() {
		return value;
	}

	@Override
	public String toString() {
		return MessageFormat.format(STRING_FORMAT, position, value);
	}

	/**
	 * Orders the alternatives by ranking position; each entry of the result holds
	 * the alternative index as position.
	 */
	public static AlternativeRanking[] orderRanking(AlternativeRanking[] in) {
		
		AlternativeRanking[] result = new AlternativeRanking[in.length];
		Integer position = 0;
		// Positions come in ascending order, so the best rank is emitted first; within one rank,
		// the order follows HashSet iteration. For example, input positions [1,0,1] yield entries
		// for alternative 1, then alternatives 0 and 2.
		for (Integer rankingPos : getRankingPositions(in)) {
			for (Integer element : getAlternativesWithRankingPos(in, rankingPos)) {
				result[position++] = new AlternativeRanking(element, in[element].getValue());
			}
		}
		
		return result;
	}
	
	/**
	 * Expects the output of orderRanking, where position holds the alternative index. Neighbours
	 * with equal values are joined by the tilde operator and the others by the succeeds sign, as
	 * in "x2 ≻ x1 ∼ x3".
	 */
	public static String orderedAlternativesRankingToString(AlternativeRanking[] ranking) {
		StringBuilder result = new StringBuilder();
		for (int i = 0; i < ranking.length; i++) {
			if (i > 0) {
				if (alternativesHaveTheSameRanking(ranking[i-1], ranking[i])) {
					result.append(" \u223C ");
				} else {
					result.append(" \u227B ");
				}
			}
			
			result.append(alternativeAbbreviation(ranking[i]));
			
		}

		return result.toString();
	}
	
	private static boolean alternativesHaveTheSameRanking(AlternativeRanking r1, AlternativeRanking r2) {
		
		// The type of the first value picks the comparison: Float values are compared by numeric
		// value, and anything else by String equality.
		if (r1.getValue() instanceof Float) {
			if (((Float)r1.getValue()).floatValue() == ((Float)r2.getValue()).floatValue()) {
				return true;
			} else {
				return false;
			}
		} else {
			return ((String)r1.getValue()).equals((String) r2.getValue());
		}
		
	}

	private static String alternativeAbbreviation(AlternativeRanking ranking) {
		// Labels are 1-based, so alternative index 0 prints as x1.
		return new StringBuilder("x").append((ranking.getPosition()+1)).toString();
	}
	
	/**
	 * @return the distinct ranking positions, sorted ascending
	 */
	public static Integer[] getRankingPositions(AlternativeRanking[] in) {
		Set<Integer> allPositionInRanking = new HashSet<>();
		for (AlternativeRanking value : in) {
			allPositionInRanking.add(value.getPosition());
		}
		
		List<Integer> auxRanking = new ArrayList<>();
		
		for (Integer value : allPositionInRanking) {
			auxRanking.add(value);
		}

		Collections.sort(auxRanking);
		
		return auxRanking.toArray(new Integer[0]);
	}
	
	/**
	 * @return the indexes of the alternatives placed at the given ranking position
	 */
	public static Integer[] getAlternativesWithRankingPos(AlternativeRanking[] ranking, int rankingPos) {
		Set<Integer> alternativesPosition = new HashSet<>();
				
		for (int i=0; i < ranking.length; i++) {
			// The Integer position is unboxed before comparing with the int, so equal values match
			// regardless of object identity.
			if (ranking[i].getPosition() == rankingPos) {
				alternativesPosition.add(i);
			}
		}
		
		Integer[] result = new Integer[alternativesPosition.size()];
		int element=0;
		for (Integer position : alternativesPosition) {
			result[element++] = position;
		}
		
		return result;
	}
	
}
