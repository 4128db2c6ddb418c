package brilato.structure.service.provider;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import brilato.structure.example.ExampleStructure;
import brilato.structure.example.StructureExample;
import brilato.structure.provider.IStructureProvider;
import brilato.structure.service.IStructureService;

import java.util.Arrays;
import java.util.List;

import org.eclipse.e4.core.contexts.IEclipseContext;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The structure service and the structure provider, asked for through the application
 * context that the example's host sets up.
 *
 */
public class StructureServiceProviderTest {

	/**
	 * The application context of the example's host.
	 */
	private static IEclipseContext context;

	/**
	 * Sets up the host once: the default registry can be set once in a JVM.
	 */
	@BeforeAll
	static void startHost() throws Exception {
		// The host is started once for the class. A second start in the same JVM would fail,
		// because the default registry provider is already set.
		context = StructureExample.start();
	}

	/**
	 * Ids, name to id, domains and the published context.
	 */
	@Test
	void serviceAnswersTheContributions() {
		IStructureService service = context.get(IStructureService.class);

		String[] ids = service.getIds();
		// Sorted because getIds gives no fixed order.
		Arrays.sort(ids);
		// example.missing is listed even though its class cannot be created: the ids come from the
		// contributions, not from loaded classes.
		assertArrayEquals(new String[] { "example.linguistic", "example.missing", "example.numeric" }, ids);
		assertEquals("example.numeric", service.getRegistryIdByName("Numeric"));
		assertNull(service.getRegistryIdByName("Unknown"));
		// Domains keep the order of the contribution, with low before high.
		assertEquals(List.of("example.domain.low", "example.domain.high"), service.getDomains("example.linguistic"));
		// A structure with no domains gives null, not an empty list.
		assertNull(service.getDomains("example.numeric"));
		// The service publishes the very context it was asked through under CONTEXT.
		assertSame(context, context.get(IStructureService.CONTEXT));
	}

	/**
	 * The contributed class is created; a missing class gives null.
	 */
	@Test
	void providerCreatesTheContributedType() {
		IStructureProvider provider = context.get(IStructureProvider.class);

		assertInstanceOf(ExampleStructure.class, provider.createStructure("example.linguistic"));
		assertNull(provider.createStructure("example.missing"));
	}
}
