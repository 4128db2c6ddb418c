package brilato.structure.example;

import brilato.structure.definition.EElements;
import brilato.structure.provider.IStructureProvider;
import brilato.structure.ranking.AbstractDominanceRanking;
import brilato.structure.ranking.AlternativeRanking;
import brilato.structure.service.IStructureService;

import java.io.InputStream;
import java.util.Arrays;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.runtime.ContributorFactorySimple;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.core.runtime.spi.RegistryStrategy;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.e4.ui.model.application.MApplicationFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Stand-in for the Eclipse workbench and OSGi Declarative Services: it does the host's
 * part, and nothing more, with the real Eclipse extension registry, e4 contexts and e4
 * application model in their non-OSGi mode. It makes the default extension registry with
 * this plug-in's plugin.xml and a contribution of its own, registers the two context
 * functions of OSGI-INF/ in a root context as DS does, and gives an application context
 * its {@link MApplication} as the workbench does. Everything else goes through the context.
 *
 */
public class StructureExample {

	/**
	 * The Declarative Services components of the plug-in.
	 */
	private static final String[] COMPONENTS = {
			"/OSGI-INF/brilato.structure.service.provider.StructureServiceContextFunction.xml",
			"/OSGI-INF/brilato.provider.structure.internal.StructureProviderContextFunction.xml" };

	/**
	 * Does the host's part. It may be called once in a JVM, since the default registry is
	 * set once.
	 * 
	 * @return the application context
	 */
	public static IEclipseContext start() throws Exception {
		// One token serves as both master and user key; addContribution below must be given the
		// same token, or the registry refuses the contribution.
		Object token = new Object();
		// Null storage locations keep the registry in memory only, with no cache on disk.
		IExtensionRegistry registry = RegistryFactory.createRegistry(new RegistryStrategy(null, null), token, token);
		// RegistryFactory.getRegistry() now answers this registry. The default provider can be set
		// once per JVM, which is why start may run only once.
		RegistryFactory.setDefaultRegistryProvider(() -> registry);
		// The plug-in id given here is the contributor that the extensions of this plugin.xml are
		// attributed to.
		contribute(registry, "brilato.structure", "/plugin.xml", token);
		contribute(registry, "brilato.structure.example", "/brilato/structure/example/plugin.xml", token);

		IEclipseContext root = EclipseContextFactory.create("root");
		for (String component : COMPONENTS) {
			// A missing resource gives a null stream, and parse then fails, which aborts start.
			try (InputStream in = StructureExample.class.getResourceAsStream(component)) {
				Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
				// Only the first implementation and the first property element of each component
				// file are read. The property's value is the context key.
				Element implementation = (Element) document.getElementsByTagName("implementation").item(0);
				Element property = (Element) document.getElementsByTagName("property").item(0);
				// The function class needs a public no-argument constructor.
				Object function = Class.forName(implementation.getAttribute("class")).getConstructor().newInstance();
				// Set in the root so that every child context, including the application context,
				// finds it by lookup.
				root.set(property.getAttribute("value"), function);
			}
		}

		// Lookups in this child fall back to the root, where the component functions are held.
		IEclipseContext applicationContext = root.createChild("application");
		MApplication application = MApplicationFactory.INSTANCE.createApplication();
		application.setContext(applicationContext);
		// Stored under the MApplication type, which is the key that context lookups for the
		// application use.
		applicationContext.set(MApplication.class, application);
		return applicationContext;
	}

	/**
	 * Adds a plugin.xml read from the classpath as the contribution of a plug-in.
	 */
	private static void contribute(IExtensionRegistry registry, String plugin, String resource, Object token)
			throws Exception {
		try (InputStream in = StructureExample.class.getResourceAsStream(resource)) {
			registry.addContribution(in, ContributorFactorySimple.createContributor(plugin), false, resource, null,
					token);
		}
	}

	/**
	 * Runs the structure service, the structure provider and a ranking, and prints what
	 * they answer.
	 */
	public static void main(String[] args) throws Exception {
		IEclipseContext context = start();

		IStructureService service = context.get(IStructureService.class);
		String[] ids = service.getIds();
		// Sorted so that the printed order does not depend on the registry's order.
		Arrays.sort(ids);
		System.out.println("ids: " + Arrays.toString(ids));
		System.out.println("name of example.linguistic: "
				+ service.getRegistry("example.linguistic").getElement(EElements.name));
		System.out.println("id of Numeric: " + service.getRegistryIdByName("Numeric"));
		System.out.println("id of Unknown: " + service.getRegistryIdByName("Unknown"));
		System.out.println("domains of example.linguistic: " + service.getDomains("example.linguistic"));
		System.out.println("domains of example.numeric: " + service.getDomains("example.numeric"));
		System.out.println("context under " + IStructureService.CONTEXT + ": "
				+ (context.get(IStructureService.CONTEXT) == context ? "the application context" : "missing"));

		IStructureProvider provider = context.get(IStructureProvider.class);
		System.out.println("structure example.numeric: " + provider.createStructure("example.numeric"));
		System.out.println("structure example.missing (no such class):");
		// The class contributed for example.missing cannot be created, so the provider answers
		// null, printed as "null".
		System.out.println("structure example.missing: " + provider.createStructure("example.missing"));

		// The two 0.5 values tie and share a position, so the line reads x2 ≻ x1 ∼ x3.
		Float[] values = { 0.5f, 0.9f, 0.5f };
		AlternativeRanking[] ranking = AbstractDominanceRanking.computeRanking(values);
		System.out.println("ranking of " + Arrays.toString(values) + ": "
				+ AlternativeRanking.orderedAlternativesRankingToString(AlternativeRanking.orderRanking(ranking)));
	}
}
