/*
 * Builds a Structure for a registry id. The injected structure service supplies the
 * StructureRegistry, and the platform instantiates the class named by the type attribute of its
 * configuration element.
 */
package brilato.provider.structure.internal;

import brilato.structure.Structure;
import brilato.structure.definition.EElements;
import brilato.structure.definition.StructureRegistry;
import brilato.structure.provider.IStructureProvider;
import brilato.structure.service.IStructureService;

import javax.inject.Inject;

import org.eclipse.core.runtime.CoreException;

public class StructureDefaultProvider implements IStructureProvider {

	@Inject
	private IStructureService structureService;
	
	@Override
	public Structure createStructure(String structureId) {
		Structure structure = null;
		try {
			
			StructureRegistry structureRegistry = structureService.getRegistry(structureId);
			structure = (Structure) structureRegistry.getConfiguration().createExecutableExtension(
					EElements.type.toString());

		} catch (CoreException e) {
			// On failure the stack trace is printed and null is returned to the caller.
			e.printStackTrace();
		}
		
		
		return structure;
	}



}
