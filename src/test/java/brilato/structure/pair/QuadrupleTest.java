package brilato.structure.pair;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The four-value tuple.
 *
 */
public class QuadrupleTest {

	/**
	 * Equality, hash and text are taken element by element.
	 */
	@Test
	void comparesHashesAndPrintsElementWise() {
		Quadruple<String, Integer, String, Integer> quadruple = new Quadruple<>("a", 1, "b", 2);

		assertEquals(new Quadruple<>("a", 1, "b", 2), quadruple);
		assertNotEquals(new Quadruple<>("a", 1, "b", 3), quadruple);
		// A string with the same text is not equal, because equality needs another Quadruple.
		assertFalse(quadruple.equals("(a, 1, b, 2)"));
		// The hash is the XOR of the element hashes. Swapping the two Integers therefore gives the
		// same hash, though not equality.
		assertEquals("a".hashCode() ^ 1 ^ "b".hashCode() ^ 2, quadruple.hashCode());
		assertEquals("(a, 1, b, 2)", quadruple.toString());
	}

	/**
	 * A quadruple is empty until a component is added, and again once cleared.
	 */
	@Test
	void isEmptyOnlyWhenCleared() {
		Quadruple<String, Integer, String, Integer> quadruple = new Quadruple<>();
		assertTrue(quadruple.isEmpty());

		// One non-null component is enough to make it non-empty, and nulls in the other places are
		// allowed.
		quadruple.add("a", null, null, null);
		assertFalse(quadruple.isEmpty());

		quadruple.clear();
		assertTrue(quadruple.isEmpty());
	}
}
