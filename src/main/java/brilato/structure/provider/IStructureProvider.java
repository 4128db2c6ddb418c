package brilato.structure.provider;

import brilato.structure.Structure;

public interface IStructureProvider {
	
	/**
	 * Creates a structure extension (brilato.structure.structure extension) to work with. It will be
	 * injected into Eclipse context as IStructureProvider.
	 */
	Structure createStructure(String structureRegistryId);
}
