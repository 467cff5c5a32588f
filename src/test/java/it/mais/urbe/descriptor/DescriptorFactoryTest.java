/*
 * Tests DescriptorFactory end to end against a sample WSDL for a book price service. The tests
 * cover keyed and keyless parsing, the text outline from descrToString, the output of main, a
 * one-way variant written to a temporary file, the XML round trip through descriptorToString and
 * both single-argument parseDescriptor overloads, and failures on missing or malformed input. Each
 * test parses afresh, and parseSample also asserts that the sample yields exactly one descriptor.
 */
package it.mais.urbe.descriptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DescriptorFactoryTest {

    /**
     * Shared prefix of the expected ontology annotation strings.
     */
    private static final String ONTO = "http://example.org/ontology/books.owl#";
    /**
     * Relative path, resolved against the working directory, so the tests must run from the
     * project root.
     */
    private static final File SAMPLE = new File("src/test/resources/book_price_service.wsdl");

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * A null key selects the single-argument overload; otherwise the key is passed through to the
     * two-argument one.
     */
    private static DescriptorType parseSample(String key) throws Exception {
        Vector res = key == null ? DescriptorFactory.parseDescriptor(SAMPLE.toURI())
                : DescriptorFactory.parseDescriptor(SAMPLE.toURI(), key);
        assertEquals(1, res.size());
        return (DescriptorType) res.get(0);
    }

    @Test
    public void keyedParseReadsNamesAnnotationsAndTypes() throws Exception {
        DescriptorType d = parseSample("k1");
        assertEquals("{http://example.org/books/service}BookPricePortType", d.getName());
        assertEquals("k1", d.getServiceKey());
        assertEquals(ONTO + "BookPriceService", d.getAnnotation());
        Operation op = d.getOperations().getOperation().get(0);
        assertEquals(ONTO + "GetPrice", op.getOperationAnnotation());
        InputParameter book = op.getInputParameters().getInputParameter().get(0);
        assertEquals("Book", book.getInputParameterType());
        assertEquals(ONTO + "Book", book.getInputParameterAnnotation());
        assertEquals(ONTO + "Customer", op.getInputParameters().getInputParameter().get(1).getInputParameterAnnotation());
        OutputParameter currency = op.getOutputParameters().getOutputParameter().get(1);
        assertEquals("currency", currency.getOutputParameterType());
        // The currency output part carries no annotation, so its getter yields null.
        assertEquals(null, currency.getOutputParameterAnnotation());
    }

    @Test
    public void keylessParseFindsSchemaTypeAnnotation() throws Exception {
        DescriptorType d = parseSample(null);
        // A keyless parse stores an empty string as the service key, not null.
        assertEquals("", d.getServiceKey());
        InputParameter book = d.getOperations().getOperation().get(0).getInputParameters().getInputParameter().get(0);
        // The Book annotation is still found without a key.
        assertEquals(ONTO + "Book", book.getInputParameterAnnotation());
    }

    @Test
    public void outlineListsOperationsAndParts() throws Exception {
        // Six lines: header, one operation, two input parts and two output parts, so lines[4] is
        // the first output part. Operations are indented three spaces and parts seven, and a
        // missing annotation prints as "(null)".
        String[] lines = DescriptorFactory.descrToString(parseSample("pippo")).split("\n");
        assertEquals("{http://example.org/books/service}BookPricePortType(pippo) - (" + ONTO + "BookPriceService)", lines[0]);
        assertEquals("   getBookPrice - (" + ONTO + "GetPrice)", lines[1]);
        assertEquals("       (IN)  book:Book - (" + ONTO + "Book)", lines[2]);
        assertEquals("       (OUT) price:Price - (null)", lines[4]);
        assertEquals(6, lines.length);
    }

    @Test
    public void mainPrintsOutlineOfGivenFile() throws Exception {
        // System.out is restored in finally, so a throwing main cannot leave later tests writing
        // into this buffer.
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            DescriptorFactory.main(new String[] {SAMPLE.getPath()});
        } finally {
            System.setOut(old);
        }
        // Passes only if main's output includes the outline of a parse keyed "pippo".
        assertTrue(out.toString("UTF-8").contains(DescriptorFactory.descrToString(parseSample("pippo"))));
    }

    @Test
    public void oneWayOperationWithPlainModelReferenceParsesThroughBothWalks() throws Exception {
        File oneWay = tmp.newFile("oneway.wsdl");
        String wsdl = new String(Files.readAllBytes(SAMPLE.toPath()), StandardCharsets.UTF_8);
        // Dropping "books.owl#" makes the model reference resolve to the ontology base plus
        // GetPrice, and removing the output element makes the operation one-way. Both edits depend
        // on the exact text of the sample file.
        Files.write(oneWay.toPath(), wsdl.replace("books.owl#GetPrice", "GetPrice")
                .replace("<wsdl:output message=\"tns:BookPriceResponse\"/>", "").getBytes(StandardCharsets.UTF_8));
        // Both overloads run on the same file, and each must yield an empty output list rather
        // than fail.
        for (Vector res : new Vector[] {DescriptorFactory.parseDescriptor(oneWay.toURI(), "k"),
                DescriptorFactory.parseDescriptor(oneWay.toURI())}) {
            Operation op = ((DescriptorType) res.get(0)).getOperations().getOperation().get(0);
            assertEquals("http://example.org/ontology/GetPrice", op.getOperationAnnotation());
            assertEquals(2, op.getInputParameters().getInputParameter().size());
            assertTrue(op.getOutputParameters().getOutputParameter().isEmpty());
        }
    }

    @Test
    public void missingWsdlEndsInParsingException() throws Exception {
        try {
            // No file exists at this path, and only DescriptorParsingException is caught, so any
            // other exception fails the test.
            DescriptorFactory.parseDescriptor(new File(tmp.getRoot(), "missing.wsdl").toURI(), "k");
            fail("expected DescriptorParsingException");
        } catch (DescriptorParsingException expected) {
        }
    }

    @Test
    public void writtenDescriptorReadsBackThroughBothCalls() throws Exception {
        DescriptorType d = parseSample("k1");
        String xml = DescriptorFactory.descriptorToString(d);
        // The XML is the assertion message, so a failure shows the document.
        assertTrue(xml, xml.contains("<descriptor>"));
        String outline = DescriptorFactory.descrToString(d);
        // Comparing outlines checks that the String and InputStream overloads both read back what
        // descriptorToString wrote.
        assertEquals(outline, DescriptorFactory.descrToString(DescriptorFactory.parseDescriptor(xml)));
        assertEquals(outline, DescriptorFactory.descrToString(
                DescriptorFactory.parseDescriptor(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)))));
    }

    @Test
    public void descriptorDocumentsWithoutOperationsOrMalformed() throws Exception {
        DescriptorType d = DescriptorFactory.parseDescriptor("<descriptor><name>n</name><serviceKey>k</serviceKey></descriptor>");
        // A descriptor with no operations element renders as ending in "Operations: none".
        assertTrue(DescriptorFactory.descrToString(d).endsWith("Operations: none"));
        try {
            // The name element is never closed.
            DescriptorFactory.parseDescriptor("<descriptor><name>n</descriptor>");
            fail("expected DescriptorParsingException");
        } catch (DescriptorParsingException expected) {
        }
    }
}
