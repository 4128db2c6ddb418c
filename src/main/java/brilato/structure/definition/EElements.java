package brilato.structure.definition;

/**
 * This enum defined all elements names to recovery from {@link StructureRegistry}.
 *
 */
public enum EElements {
	
	/**
	 * Constant names are used as attribute or child element names through toString, so renaming
	 * one changes what is read from the extension.
	 */
	id, 
	name,
	domain,
	type;

}
