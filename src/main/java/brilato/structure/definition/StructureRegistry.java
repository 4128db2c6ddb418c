package brilato.structure.definition;

import org.eclipse.core.runtime.IConfigurationElement;

public class StructureRegistry {

	/**
	 * Null only when built through the private constructor.
	 */
	private IConfigurationElement configuration;

	/**
	 * Private default constructor
	 */
	private StructureRegistry() {
		configuration = null;
	}

	/**
	 * Creates a new structure registry based on the {@link IConfigurationElement}
	 * 
	 */
	public StructureRegistry(IConfigurationElement configuration) {
		// Chains to the private constructor before storing the element.
		this();
		this.configuration = configuration;
	}

	/**
	 * @return the configuration
	 */
	public IConfigurationElement getConfiguration() {
		return configuration;
	}

	/**
	 * Gets the element value based on the key
	 * @return the element value
	 */
	public String getElement(EElements elem) {
		// Null when there is no configuration or the attribute is not declared.
		String result = null;
		if (this.configuration != null)
			result = configuration.getAttribute(elem.toString());
		return result;

	}
}
