/*
 * Base for rankings of alternatives, with a static helper that turns scores into rank positions
 * where higher scores come first.
 */
package brilato.structure.ranking;

import brilato.cm.CM;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class AbstractDominanceRanking {
	
	protected CM cm;
	
	protected List<AlternativeRanking> alternativesRanking = new ArrayList<>();
	
	protected Float[] values;
	
	public abstract Integer[] getAlternativesOrder();
	
	public Float[] getAlternativesValues() {
		return values;
	}
	
	public abstract AlternativeRanking[] getAlternativesRanking();
	
	/**
	 * Each position is the first index of the value in the descending-sorted copy, so tied values
	 * share a rank and leave a gap after them. For example, values [3,5,3] sort to [5,3,3] and
	 * give positions 1, 0, 1, while [5,5,3] gives 0, 0, 2.
	 */
	public static AlternativeRanking[] computeRanking(Float[] values) {
		
		AlternativeRanking[] result = new AlternativeRanking[values.length];
		
		List<Float> orderedValues = new ArrayList<>();
		
		for (int i = 0; i < values.length; i++) {
			orderedValues.add(values[i]);
		}
		
		Collections.sort(orderedValues);
		Collections.reverse(orderedValues);
		
		for (int i = 0; i < values.length; i++) {
			boolean find = false;
			int pos = 0;
			do {
				Float val = orderedValues.get(pos);
				if (val.floatValue() == values[i].floatValue()) {
					find = true;
				} else {
					pos = pos + 1;
				}	
			} while (!find);
			
			result[i] = new AlternativeRanking(pos, values[i]);
		}
		
		
		return result;
	}
}
