/*
 * Reads every contribution to the structure extension point into two maps: StructureRegistry by
 * id, and declared domain ids by registry id. It then answers lookups on them. After injection,
 * initialization first publishes the service in its context and requests the structure provider.
 * It then loads the registries and finally stores its context in the application context under the
 * CONTEXT key.
 */
package brilato.structure.service.provider;

import brilato.structure.Structure;
import brilato.structure.definition.EElements;
import brilato.structure.definition.StructureRegistry;
import brilato.structure.provider.IStructureProvider;
import brilato.structure.service.IStructureService;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.e4.ui.model.application.MApplication;

/**
 * This provider processes all contributions to the {@link Structure}
 * extension point and creates a registry for each of them.
 * 
 */
public class StructureServiceProvider implements IStructureService {

	/**
	 * Keyed by each contribution's id attribute; a later contribution with the same id replaces
	 * the earlier one.
	 */
	private Map<String, StructureRegistry> registers;
	
	/**
	 * Holds an entry only for registries that declared at least one domain child.
	 */
	private Map<String, List<String>> registersDomains;

	@Inject
	private IEclipseContext context;

	/**
	 * Default constructor
	 */
	@Inject
	public StructureServiceProvider() {
		this.registers = new HashMap<>();
		this.registersDomains = new HashMap<>();
	}

	@PostConstruct
	private void initialize() {
		// Runs after field injection, so the context field is already set. The service is placed
		// in the context before the structure provider is requested, because
		// StructureDefaultProvider injects IStructureService.
		this.loadProviders();
		this.loadRegisters();
		this.setEclipseContext();
	}

	/**
	 * Publishes this service in the context and triggers the creation of the
	 * structure provider.
	 */
	private void loadProviders() {
		context.set(IStructureService.class, this);
		context.get(IStructureProvider.class);
	}

	/**
	 * Loads a registry for every configuration element of the structure extension point.
	 */
	private void loadRegisters() {
		IExtensionRegistry extensionRegistry = Platform.getExtensionRegistry();
		IConfigurationElement[] extensionElements = extensionRegistry
				.getConfigurationElementsFor(Structure.EXTENSION_POINT);

		Arrays.stream(extensionElements).forEach(this::loadRegistry);
	}

	/**
	 * Create a new {@link StructureRegistry} and stored it.
	 * 
	 * @param extensionElement
	 */
	private void loadRegistry(IConfigurationElement extensionElement) {
		StructureRegistry registry = new StructureRegistry(extensionElement);
		registers.put(registry.getElement(EElements.id), registry);

		loadRegistryDomain(registry);
	}

	/**
	 * Stores the ids of the domain children declared by the registry.
	 * 
	 * @param registry
	 */
	private void loadRegistryDomain(StructureRegistry registry) {
		IConfigurationElement[] conf = registry.getConfiguration()
				.getChildren(EElements.domain.toString());
		String registryId = registry.getElement(EElements.id);
		if (conf.length != 0) {
			for (int d = 0; d < conf.length; d++) {
				IConfigurationElement domain = conf[d];
				List<String> domains;
				// Reuses the list of an id seen before, so the domains of contributions sharing an
				// id accumulate in one list.
				if (registersDomains.get(registryId) != null) {
					domains = registersDomains.get(registryId);
				} else {
					domains = new LinkedList<>();
				}
								
				domains.add(domain.getAttribute(EElements.id.toString()));
				
				registersDomains.put(registryId, domains);
			}
		}
	}

	private void setEclipseContext() {
		this.getApplicationContext().set(CONTEXT, context);
	}

	@Override
	public String[] getIds() {
		// Order follows HashMap iteration and is unspecified.
		return registers.keySet().toArray(new String[0]);
	}

	@Override
	public StructureRegistry getRegistry(String id) {
		return registers.get(id);
	}

	@Override
	public String getRegistryIdByName(String name) {
		// Returns the first id whose name attribute matches, in HashMap iteration order, or null
		// when none matches.
		for (String id : registers.keySet()) {
			StructureRegistry registry = registers.get(id);
			if (registry.getElement(EElements.name).equals(name)) {
				return id;
			}
		}

		return null;
	}

	@Override
	public List<String> getDomains(String id) {
		// Null for unknown ids and for registries without domain children.
		return registersDomains.get(id);
	}

	private IEclipseContext getApplicationContext() {
		MApplication application = context.get(MApplication.class);
		return application.getContext();
	}
}
