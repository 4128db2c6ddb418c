/*
 * Gives Structure a concrete subclass that the structure provider can build from a contributed
 * class name. It keeps no fields, so each query answers null, zero, false or an empty array, and
 * each mutator does nothing. The service test expects
 * provider.createStructure("example.linguistic") to return an instance of it.
 */
package brilato.structure.example;

import brilato.domain.Domain;
import brilato.structure.Structure;
import brilato.structure.ranking.AbstractDominanceRanking;

import java.util.List;

/**
 * The example's own {@link Structure}, as a contributing plug-in would write it: a
 * stand-in that holds no preferences, so that the provider has a class to create.
 *
 */
public class ExampleStructure extends Structure {

	@Override
	public void initialize() {
	}

	@Override
	public Object getPreferences() {
		return null;
	}

	@Override
	public Object getPreferenceSize() {
		return null;
	}

	@Override
	public int getNumberOfAlternatives() {
		return 0;
	}

	@Override
	public Object getValue(Object... elements) {
		return null;
	}

	@Override
	public Object getDomain(Object... elements) {
		return null;
	}

	@Override
	public void setDomain(Object... elements) {
	}

	@Override
	public void removeAlternativePreferences(int position) {
	}

	@Override
	public void backwardAlternativePreferences(int position) {
	}

	@Override
	public void forwardAlternativePreferences(int position) {
	}

	@Override
	public Structure groupPreferences(int line1, int line2, int cost, Structure[] parents) {
		return null;
	}

	@Override
	public Structure parseStructure(String data, String semantic, List<Domain> domains) {
		return null;
	}

	@Override
	public Object createDefaultStructure(Object... dimensions) {
		return null;
	}

	@Override
	public AbstractDominanceRanking createRanking() {
		return null;
	}

	/**
	 * Builds a new instance instead of calling super.clone(), so this never throws; with no fields
	 * there is nothing to copy.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		return new ExampleStructure();
	}

	@Override
	public String[] getRandomKeys() {
		return new String[0];
	}

	@Override
	public String[] getPreferencesKeys() {
		return new String[0];
	}

	@Override
	public Structure random(int maxScalarValue) {
		return null;
	}

	@Override
	public Float[][] obtainVisualizeValues() {
		return new Float[0][];
	}

	@Override
	public boolean hasDomain() {
		return false;
	}

	/**
	 * A fixed text, so printing a created structure shows which class the provider built.
	 */
	@Override
	public String toString() {
		return "ExampleStructure";
	}
}
