package brilato.structure.service.provider;

import brilato.structure.service.IStructureService;

import org.eclipse.e4.core.contexts.ContextFunction;
import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.e4.ui.model.application.MApplication;

/**
 * Creates the single StructureServiceProvider when IStructureService is first requested.
 */
public class StructureServiceContextFunction extends ContextFunction {

	/**
	 * This function make a {@link StructureServiceProvider} inside the Eclipse context
	 * 
	 * @return an object representing the value to inject. Returning
	 *         IInjector.NOT_A_VALUE indicates that no value can be computed.
	 */
	public Object compute(IEclipseContext context, String contextKey) {
		IStructureService structureService = ContextInjectionFactory.make(StructureServiceProvider.class, context);
		MApplication application = context.get(MApplication.class);
		IEclipseContext applicationContext = application.getContext();
		// Setting it on the application context caches the instance there, so this function is not
		// asked again from that context or its children.
		applicationContext.set(IStructureService.class, structureService);
		return structureService;
	}
}
