package brilato.structure.service;

import brilato.structure.definition.StructureRegistry;

import java.util.List;

/**
 * Manage all {@link Structure} providers available.
 *
 */
public interface IStructureService {
	
	static final String SELECTED_PR = "SELECTED ";
	
	/**
	 * Key under which StructureServiceProvider stores its own context on the application context.
	 */
	static final String CONTEXT = "structure.service.context";

	/**
	 * Get all registers id from the structure providers.
	 * @return all loaded registers
	 */
	String[] getIds();

	/**
	 * Gets the register corresponding to the id
	 * @param id
	 * @return the {@link StructureRegistry}
	 */
	StructureRegistry getRegistry(String id);

	/**
	 * Gets the id of the {@link StructureRegistry} that has the name passed as parameter.
	 * @return the id or null if it does not exists
	 */
	String getRegistryIdByName(String name);

	/**
	 * @param id the registry id
	 * @return the domain ids declared for the registry, or null if it has none
	 */
	List<String> getDomains(String id);
}
