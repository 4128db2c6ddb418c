/*
 * Checks two worked cases: equal values share a ranking position and print joined by ∼, while the
 * higher value takes position 0 and comes first, joined by ≻.
 */
package brilato.structure.ranking;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * Ranking positions, their ordering and their text.
 *
 */
public class AlternativeRankingTest {

	/**
	 * Values 0.5, 0.9, 0.5 give positions 1, 0, 1 and read as x2 ≻ x1 ∼ x3.
	 */
	@Test
	void tiedValuesShareAPositionAndReadAsIndifferent() {
		AlternativeRanking[] ranking = AbstractDominanceRanking.computeRanking(new Float[] { 0.5f, 0.9f, 0.5f });

		assertArrayEquals(new Integer[] { 1, 0, 1 },
				new Integer[] { ranking[0].getPosition(), ranking[1].getPosition(), ranking[2].getPosition() });
		assertArrayEquals(new Integer[] { 0, 1 }, AlternativeRanking.getRankingPositions(ranking));
		// Position 1 is held by indexes 0 and 2, the two 0.5 values.
		assertArrayEquals(new Integer[] { 0, 2 }, AlternativeRanking.getAlternativesWithRankingPos(ranking, 1));
		assertEquals("x2 \u227B x1 \u223C x3",
				AlternativeRanking.orderedAlternativesRankingToString(AlternativeRanking.orderRanking(ranking)));
	}

	/**
	 * String values tie when their texts are equal.
	 */
	@Test
	void stringValuesAreComparedByText() {
		// The input is already ordered, and new String gives a distinct object with equal text, so
		// the tie x1 ∼ x3 shows that values are compared by content, not identity.
		AlternativeRanking[] ordered = { new AlternativeRanking(0, "high"), new AlternativeRanking(2, new String("high")),
				new AlternativeRanking(1, "low") };

		// Indexes print one-based: index 0 as x1 and index 2 as x3.
		assertEquals("x1 \u223C x3 \u227B x2", AlternativeRanking.orderedAlternativesRankingToString(ordered));
	}
}
