/*
 * Abstract base for structure types that are contributed through the extension point and created
 * from their configuration. Subclasses hold the preference data, parse and randomize it, edit
 * alternatives by position and build a dominance ranking. The base itself only manages
 * property-change listeners.
 */
package brilato.structure;

import brilato.domain.Domain;
import brilato.structure.ranking.AbstractDominanceRanking;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.List;

public abstract class Structure implements Cloneable{

	/**
	 * Extension point id whose configuration elements the structure service reads to build its
	 * registries.
	 */
	public static final String EXTENSION_POINT = "brilato.structure.structure";

	/**
	 * Bound to this instance as the event source; subclasses fire change events through it to the
	 * listeners registered below.
	 */
	protected PropertyChangeSupport changes = new PropertyChangeSupport(this);

	abstract public void initialize();
	
	abstract public Object getPreferences();
	
	abstract public Object getPreferenceSize();

	abstract public int getNumberOfAlternatives();
	
	abstract public Object getValue(Object... elements);
	
	abstract public Object getDomain(Object... elements);
	
	abstract public void setDomain(Object... elements);
	
	abstract public void removeAlternativePreferences(int position);

	abstract public void backwardAlternativePreferences(int position);
	
	abstract public void forwardAlternativePreferences(int position);
	
	abstract public Structure groupPreferences(int line1, int line2, int cost, Structure[] parents);

	abstract public Structure parseStructure(String data, String semantic, List<Domain> domains);
	
	abstract public Object createDefaultStructure(Object... dimensions);
	
	abstract public AbstractDominanceRanking createRanking();
	
	/**
	 * Declared abstract so that each subclass supplies its own copy logic.
	 */
	abstract public Object clone() throws CloneNotSupportedException;

	abstract public String[] getRandomKeys();
	
	abstract public String[] getPreferencesKeys();
	
	abstract public Structure random(int maxScalarValue);
	
	abstract public Float[][] obtainVisualizeValues();
	
	abstract public boolean hasDomain();
	
	public void addPropertyChangeListener(PropertyChangeListener listener) {
		this.changes.addPropertyChangeListener(listener);
	}


	public void removePropertyChangeListener(PropertyChangeListener listener) {
		this.changes.removePropertyChangeListener(listener);
	}
	
	
	
}
