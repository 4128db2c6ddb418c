package brilato.provider.structure.internal;

import brilato.structure.provider.IStructureProvider;

import org.eclipse.e4.core.contexts.ContextFunction;
import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.e4.ui.model.application.MApplication;

public class StructureProviderContextFunction extends ContextFunction {

	/**
	 * This function make a {@link StructureDefaultProvider} inside the Eclipse context
	 * 
	 * @return an object representing the value to inject. Returning
	 *         IInjector.NOT_A_VALUE indicates that no value can be computed.
	 */
	public Object compute(IEclipseContext context, String contextKey) {
		// Injection resolves @Inject IStructureService from the given context.
		IStructureProvider structureProvider = ContextInjectionFactory.make(StructureDefaultProvider.class, context);
		MApplication application = context.get(MApplication.class);
		IEclipseContext applicationContext = application.getContext();
		// Publishing on the application context makes later lookups there, and in child contexts,
		// find this instance instead of computing it again.
		applicationContext.set(IStructureProvider.class, structureProvider);
		return structureProvider;
	}
}
