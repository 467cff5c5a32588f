/*
 * Turns WSDL service descriptions into JAXB descriptor objects, reads and writes those objects as
 * XML, and renders them as indented text. The WSDL overloads walk each port type, then its
 * operations, then the parts of each input and output message. For each port type they build one
 * DescriptorType with nested Operation and parameter objects, all created through a single
 * ObjectFactory. Annotations come from each element's sawsdl modelReference attribute, and a part
 * without one falls back to the modelReference on the schema type it names, which
 * getAnnotationOfType looks up. The URI overloads only read the document and delegate, and
 * exceptions inside every public method except main are rethrown as DescriptorParsingException
 * carrying the original message.
 */
package it.mais.urbe.descriptor;

import com.ibm.wsdl.extensions.schema.SchemaImpl;

import java.io.File;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URI;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.wsdl.Definition;
import javax.wsdl.Types;
import javax.wsdl.factory.WSDLFactory;
import javax.wsdl.xml.WSDLReader;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DescriptorFactory {

	private static Logger log =  Logger.getLogger(DescriptorFactory.class);
	
	/**
	 * Name of the sawsdl modelReference attribute: used as the key into the extension-attribute
	 * maps of port types, operations and parts, and split into namespace and local name when read
	 * off schema type elements.
	 */
	private static QName sawsdl = new QName("http://www.w3.org/ns/sawsdl", "modelReference");
	
	// Looks up the sawsdl:modelReference of the named complex or simple type in the schema
	private static QName getAnnotationOfType(Element element, QName typeName){
		// A null element means no schema was found among the WSDL types, and a null typeName means
		// the part refers to an element rather than a type; both yield no annotation.
		if(element == null || typeName == null)
			return null;
		
		NodeList children = element.getChildNodes();
		if(children == null)
			return null;
		
		// Only the direct children of the schema element are scanned, and only the local part of
		// typeName is compared, so same-named types from different namespaces are not told apart.
		for(int i=0; i < children.getLength(); i++){
			Node node = children.item(i);
			String localname = node.getLocalName();
			if(localname != null &&
					(node.getLocalName().equals("complexType") || node.getLocalName().equals("simpleType"))){
				NamedNodeMap attributes = node.getAttributes();
				Node nn = attributes.getNamedItem("name");
				// The first type whose name matches decides the result: if it carries no
				// modelReference, the search ends with null rather than going on.
				if(nn != null && nn.getNodeValue().equals(typeName.getLocalPart())){
					Node annotation = attributes.getNamedItemNS(sawsdl.getNamespaceURI(), sawsdl.getLocalPart());
					if(annotation == null)
						return null;
					// The whole attribute value becomes the local part of a namespace-less QName,
					// so a value of onto#Book gives a QName whose toString is onto#Book.
					return new QName(annotation.getNodeValue());
				}
			}
		}
		return null;
	}
	
	/**
	 * Builds one DescriptorType per port type, stamped with serviceUUID as its service key, and
	 * returns them in a raw Vector in the order the port type map iterates.
	 */
	public static Vector parseDescriptor(Definition wsdl, String serviceUUID) throws DescriptorParsingException {
		
		javax.wsdl.Operation wsdlOp = null;
		javax.wsdl.Part part = null;
		ObjectFactory factory = null;
		javax.wsdl.PortType pType = null;
		Iterator 	pTypeIt = null,
		opIt = null,
		partIt = null;
		DescriptorType 	descriptor = null;
		Operation	op = null;
		InputParameter	inP = null;
		OutputParameter outP = null;
		Vector res = null;
		
		Element schemaTypes = null;
		
		try{
			// Keeps the DOM element of a SchemaImpl whose local name is schema; if several are
			// present the last one in the list wins, and if none is, schemaTypes stays null and
			// the type-based annotation fallback finds nothing.
			Types types = wsdl.getTypes();
			if(types != null){
				List list = types.getExtensibilityElements();
				for(int i=0; i < list.size(); i++){
					if(list.get(i) instanceof SchemaImpl){
						Element element = ((SchemaImpl)list.get(i)).getElement();
						if("schema".equals(element.getLocalName())){
							schemaTypes = element;
						}
					}
				}
			}
			
			pTypeIt = wsdl.getPortTypes().values().iterator();
			factory = new ObjectFactory();
			res = new Vector();
			
			// for all port types
			while(pTypeIt.hasNext()){
				descriptor = factory.createDescriptorType();
				pType = (javax.wsdl.PortType)pTypeIt.next();
				// The port type QName in its toString form, for instance {ns}BookPortType, or the
				// bare local name when it has no namespace.
				descriptor.setName(pType.getQName().toString());
				descriptor.setServiceKey(serviceUUID);

				// Sa annotation
				Map attrs = pType.getExtensionAttributes();
				// The modelReference value is split at its first '#' into an ontology prefix and a
				// concept name; a value without '#' gives an empty prefix and the whole value.
				if(attrs.containsKey(sawsdl)){
					String local = ((QName)attrs.get(sawsdl)).getLocalPart();
					String ontology = local.substring(0,Math.max(local.indexOf('#'),0));
					String annotation = local.substring(local.indexOf('#')+1,local.length());
					QName ann;
					if(wsdl.getNamespace(ontology)!= null &&
							!"".equals(wsdl.getNamespace(ontology)))
						ann = new QName(wsdl.getNamespace(ontology),annotation);
					else 
						ann = new QName(ontology,annotation);
					// The stored annotation is the toString of the attribute's own QName.
					descriptor.setAnnotation(((QName)attrs.get(sawsdl)).toString());
				}
				// Operations is not created lazily by DescriptorType, so a fresh container must be
				// set before operations are added to it below.
				descriptor.setOperations(factory.createOperations());
				opIt = pType.getOperations().iterator();
				
				// for all operations
				while(opIt.hasNext()){
					wsdlOp = (javax.wsdl.Operation)opIt.next();
					op = factory.createOperation();
					op.setOperationName(wsdlOp.getName());

					// Sa annotation
					Map opAttrs = wsdlOp.getExtensionAttributes();
					if(opAttrs.containsKey(sawsdl)){
						String local = ((QName)opAttrs.get(sawsdl)).getLocalPart();
						String ontology = local.substring(0,Math.max(local.indexOf('#'),0));
						String annotation = local.substring(local.indexOf('#')+1,local.length());
						QName ann;
						if(wsdl.getNamespace(ontology)!= null && 
								!"".equals(wsdl.getNamespace(ontology)))
							ann = new QName(wsdl.getNamespace(ontology),annotation);
						else 
							ann = new QName(ontology,annotation);
						op.setOperationAnnotation(((QName)opAttrs.get(sawsdl)).toString());
					}

					op.setInputParameters(factory.createInputParameters());
					op.setOutputParameters(factory.createOutputParameters());

					// for all input params
					if (wsdlOp.getInput().getMessage() != null) {

						partIt = wsdlOp.getInput().getMessage().getParts()
								.values().iterator();
						while (partIt.hasNext()) {
							part = (javax.wsdl.Part) partIt.next();
							inP = factory.createInputParameter();
							inP.setInputParameterName(part.getName());

							// Sa annotation
							Map inPAttrs = part.getExtensionAttributes();
							if(inPAttrs.containsKey(sawsdl)){
								String local = ((QName)inPAttrs.get(sawsdl)).getLocalPart();
								String ontology = local.substring(0,Math.max(local.indexOf('#'),0));
								String annotation = local.substring(local.indexOf('#')+1,local.length());
								QName ann;
								if(wsdl.getNamespace(ontology)!= null && 
										!"".equals(wsdl.getNamespace(ontology)))
									ann = new QName(wsdl.getNamespace(ontology),annotation);
								else 
									ann = new QName(ontology,annotation);
								inP.setInputParameterAnnotation(ann.toString());
								inP.setInputParameterAnnotation(((QName)inPAttrs.get(sawsdl)).toString());
							}else{
								// Without a modelReference on the part, the annotation is taken
								// from the schema type the part names; if none is found, the
								// parameter annotation stays null.
								QName ann = getAnnotationOfType(schemaTypes, part.getTypeName());
								if(ann != null){
									inP.setInputParameterAnnotation(ann.toString());									
								}
							}
							// The parameter type is the local part of the part's type name, else
							// of its element name, else null; a part typed {ns}Price records
							// Price.
							if(part.getTypeName() != null)
								inP.setInputParameterType(part.getTypeName().getLocalPart());
							else if(part.getElementName()!=null)
								inP.setInputParameterType(part.getElementName().getLocalPart());
							else
								inP.setInputParameterType(null);
							op.getInputParameters().getInputParameter().add(inP);
						}
					}
					// for all output params
					if (wsdlOp.getOutput() != null && wsdlOp.getOutput().getMessage() != null) {
						partIt = wsdlOp.getOutput().getMessage().getParts()
								.values().iterator();
						while (partIt.hasNext()) {
							part = (javax.wsdl.Part) partIt.next();
							outP = factory.createOutputParameter();
							outP.setOutputParameterName(part.getName());

							// Sa annotation
							Map outPAttrs = part.getExtensionAttributes();
							if(outPAttrs.containsKey(sawsdl)){
								String local = ((QName)outPAttrs.get(sawsdl)).getLocalPart();
								String ontology = local.substring(0,Math.max(local.indexOf('#'),0));
								String annotation = local.substring(local.indexOf('#')+1,local.length());
								QName ann;
								if(wsdl.getNamespace(ontology)!= null && 
										!"".equals(wsdl.getNamespace(ontology)))
									ann = new QName(wsdl.getNamespace(ontology),annotation);
								else 
									ann = new QName(ontology,annotation);
								outP.setOutputParameterAnnotation(((QName)outPAttrs.get(sawsdl)).toString());
							}else{
								QName ann = getAnnotationOfType(schemaTypes, part.getTypeName());
								if(ann != null){
									outP.setOutputParameterAnnotation(ann.toString());									
								}
							}
							if(part.getTypeName() != null)
								outP.setOutputParameterType(part.getTypeName().getLocalPart());
							else if(part.getElementName()!=null)
								outP.setOutputParameterType(part.getElementName().getLocalPart());
							else
								outP.setOutputParameterType(null);

							op.getOutputParameters().getOutputParameter().add(outP);
						}
					}
					descriptor.getOperations().getOperation().add(op);
				}
				res.add(descriptor);
			}
		}catch (Exception e) {
			// Any exception is printed and rethrown with only its message, so the original
			// exception is not chained as a cause.
			e.printStackTrace();
			throw new DescriptorParsingException(e.getMessage());
		}
		return res;
	}
	
	/**
	 * Same walk as the two-argument overload, but with an empty service key and no null check on
	 * input messages.
	 */
	public static Vector parseDescriptor(Definition wsdl) throws DescriptorParsingException {
		String serviceUUID = "";
		
		javax.wsdl.Operation wsdlOp = null;
		javax.wsdl.Part part = null;
		ObjectFactory factory = null;
		javax.wsdl.PortType pType = null;
		Iterator 	pTypeIt = null,
		opIt = null,
		partIt = null;
		DescriptorType 	descriptor = null;
		Operation	op = null;
		InputParameter	inP = null;
		OutputParameter outP = null;
		Vector res = null;
		
		Element schemaTypes = null;
		
		try{
			Types types = wsdl.getTypes();
			if(types != null){
				List list = types.getExtensibilityElements();
				for(int i=0; i < list.size(); i++){
					// As in the keyed overload, the last SchemaImpl whose element is named schema wins.
					if(list.get(i) instanceof SchemaImpl){
						Element element = ((SchemaImpl)list.get(i)).getElement();
						if("schema".equals(element.getLocalName()))
							schemaTypes = element;
					}
				}
			}
			
			pTypeIt = wsdl.getPortTypes().values().iterator();
			factory = new ObjectFactory();
			res = new Vector();
			
			// for all port types
			while(pTypeIt.hasNext()){
				descriptor = factory.createDescriptorType();
				pType = (javax.wsdl.PortType)pTypeIt.next();
				descriptor.setName(pType.getQName().toString());
				descriptor.setServiceKey(serviceUUID);

				// Sa annotation
				Map ptAttrs = pType.getExtensionAttributes();
				if(ptAttrs.containsKey(sawsdl)){
					String local = ((QName)ptAttrs.get(sawsdl)).getLocalPart();
					String ontology = local.substring(0,Math.max(local.indexOf('#'),0));
					String annotation = local.substring(local.indexOf('#')+1,local.length());
					// getNamespace returns null for an unknown prefix, and QName turns a null
					// namespace into the empty one.
					String namespace = wsdl.getNamespace(ontology);
					QName ann = new QName(namespace,annotation);
					descriptor.setAnnotation(ann.toString());
					descriptor.setAnnotation(((QName)ptAttrs.get(sawsdl)).toString());
				}
				descriptor.setOperations(factory.createOperations());
				opIt = pType.getOperations().iterator();
				
				// for all operations
				while(opIt.hasNext()){
					wsdlOp = (javax.wsdl.Operation)opIt.next();
					op = factory.createOperation();
					op.setOperationName(wsdlOp.getName());

					// Sa annotation
					Map opAttrs = wsdlOp.getExtensionAttributes();
					if(opAttrs.containsKey(sawsdl)){
						String local = ((QName)opAttrs.get(sawsdl)).getLocalPart();
						String ontology = local.substring(0,Math.max(local.indexOf('#'),0));
						String annotation = local.substring(local.indexOf('#')+1,local.length());
						String namespace = wsdl.getNamespace(ontology);
						QName ann = new QName(namespace,annotation);
						op.setOperationAnnotation(((QName)opAttrs.get(sawsdl)).toString());
					}

					op.setInputParameters(factory.createInputParameters());
					op.setOutputParameters(factory.createOutputParameters());

					// for all input params
					partIt = wsdlOp.getInput().getMessage().getParts()
							.values().iterator();
					while (partIt.hasNext()) {
						part = (javax.wsdl.Part) partIt.next();
						inP = factory.createInputParameter();
						inP.setInputParameterName(part.getName());
						if(part.getTypeName() != null)
							inP.setInputParameterType(part.getTypeName().getLocalPart());
						else if(part.getElementName()!=null)
							inP.setInputParameterType(part.getElementName().getLocalPart());
						else
							inP.setInputParameterType(null);
						
						// Sa annotation
						Map inpAttrs = part.getExtensionAttributes();
						if(inpAttrs.containsKey(sawsdl)){
							String local = ((QName)inpAttrs.get(sawsdl)).getLocalPart();
							String ontology = local.substring(0,Math.max(local.indexOf('#'),0));
							String annotation = local.substring(local.indexOf('#')+1,local.length());
							String namespace = wsdl.getNamespace(ontology);
							QName ann = new QName(namespace,annotation);
							inP.setInputParameterAnnotation(((QName)inpAttrs.get(sawsdl)).toString());
						}else{
							QName ann = getAnnotationOfType(schemaTypes, part.getTypeName());
							if(ann != null){
								inP.setInputParameterAnnotation(ann.toString());									
							}
						}
						op.getInputParameters().getInputParameter().add(inP);
					}
					// for all output params
					if (wsdlOp.getOutput() != null) {
						partIt = wsdlOp.getOutput().getMessage().getParts()
								.values().iterator();
						while (partIt.hasNext()) {
							part = (javax.wsdl.Part) partIt.next();
							outP = factory.createOutputParameter();
							outP.setOutputParameterName(part.getName());
							if(part.getTypeName() != null)
								outP.setOutputParameterType(part.getTypeName().getLocalPart());
							else if(part.getElementName()!=null)
								outP.setOutputParameterType(part.getElementName().getLocalPart());
							else
								outP.setOutputParameterType(null);
						
							// Sa annotation
							Map outpAttrs = part.getExtensionAttributes();
							if(outpAttrs.containsKey(sawsdl)){
								String local = ((QName)outpAttrs.get(sawsdl)).getLocalPart();
								String ontology = local.substring(0,Math.max(local.indexOf('#'),0));
								String annotation = local.substring(local.indexOf('#')+1,local.length());
								String namespace = wsdl.getNamespace(ontology);
								QName ann = new QName(namespace,annotation);
								outP.setOutputParameterAnnotation(((QName)outpAttrs.get(sawsdl)).toString());
							}else{
								QName ann = getAnnotationOfType(schemaTypes, part.getTypeName());
								if(ann != null){
									outP.setOutputParameterAnnotation(ann.toString());									
								}
							}
							op.getOutputParameters().getOutputParameter().add(outP);
						}
					}
					descriptor.getOperations().getOperation().add(op);
				}
				res.add(descriptor);
			}
		}catch (Exception e) {
			e.printStackTrace();
			throw new DescriptorParsingException(e.getMessage());
		}
		return res;
	}

	/**
	 * Reads the WSDL from the URI's string form with a default wsdl4j reader and delegates;
	 * failures are wrapped without printing the stack, unlike the other URI overload.
	 */
	public static Vector parseDescriptor(URI wsdlURI, String serviceUUID) throws DescriptorParsingException {
		WSDLReader reader  = null;
		Definition wsdl  = null;
		
		try{
			reader = WSDLFactory.newInstance().newWSDLReader();
			wsdl = reader.readWSDL(wsdlURI.toString());
			return parseDescriptor(wsdl, serviceUUID);
		}catch (Exception e) {
			throw new DescriptorParsingException(e.getMessage());
		}
	}
	
	/**
	 * Reads the WSDL the same way but delegates to the variant that leaves the service key empty.
	 */
	public static Vector parseDescriptor(URI wsdlURI) throws DescriptorParsingException {
		WSDLReader reader  = null;
		Definition wsdl  = null;
		
		try{
			reader = WSDLFactory.newInstance().newWSDLReader();
			wsdl = reader.readWSDL(wsdlURI.toString());
			return parseDescriptor(wsdl);
		}catch (Exception e) {
			e.printStackTrace();
			throw new DescriptorParsingException(e.getMessage());
		}
	}
	
	/**
	 * Unmarshals a descriptor document from a stream and unwraps its root descriptor element to the
	 * DescriptorType; any failure is rethrown as DescriptorParsingException.
	 */
	public static DescriptorType parseDescriptor(InputStream descriptor) throws DescriptorParsingException{
		
		Unmarshaller unM = null;
		DescriptorType desc = null;
		
		try{
			// A context created from the package name loads the package's ObjectFactory registry,
			// and a new context is built on every call.
			unM = JAXBContext.newInstance("it.mais.urbe.descriptor").createUnmarshaller();
			desc = (DescriptorType)((JAXBElement)unM.unmarshal(descriptor)).getValue();
			return desc;
		}catch (Exception e) {
			throw new DescriptorParsingException(e.getMessage());
		}
	}
	
	/**
	 * Same as the stream overload, with the string read through a StringReader wrapped in a
	 * StreamSource.
	 */
	public static DescriptorType parseDescriptor(String descriptor) throws DescriptorParsingException{
		
		Unmarshaller unM = null;
		DescriptorType desc = null;
		
		try{
			unM = JAXBContext.newInstance("it.mais.urbe.descriptor").createUnmarshaller();
			desc = (DescriptorType)((JAXBElement)unM.unmarshal(new StreamSource(new StringReader(descriptor)))).getValue();
			return desc;
		}catch (Exception e) {
			throw new DescriptorParsingException(e.getMessage());
		}
	}
	
	/**
	 * Marshals the descriptor as the root descriptor element with a fresh context over this package
	 * and returns the XML text; failures are logged with their stack before being rethrown.
	 */
	public static String descriptorToString(DescriptorType descriptor) throws DescriptorParsingException{
		
		StringWriter res = null;
		Marshaller m = null;
		try{
			log.debug("BEGIN OPERATION: descriptorToString");

			log.debug("Create the Marshaller");
			m = JAXBContext.newInstance("it.mais.urbe.descriptor").createMarshaller();

			res = new StringWriter();
			m.marshal(new ObjectFactory().createDescriptor(descriptor), res);
			log.debug("END OPERATION: descriptorToString");
			return res.toString();
		}catch(Exception e){
			log.error(e,e);
			
			throw new DescriptorParsingException(e.getMessage());
		}
	}
	
	/**
	 * Builds a readable outline: a header with name, service key and annotation, then for each
	 * operation its name and annotation, one indented line per input and output parameter, and a
	 * blank line.
	 */
	public static String descrToString(DescriptorType descriptor) throws DescriptorParsingException{
		StringBuffer res = new StringBuffer();
		try{
			// A descriptor named {ns}BookPT with key k1 and no annotation prints {ns}BookPT(k1) -
			// (null), since string concatenation renders null fields as null.
			res.append(descriptor.getName() + "("+descriptor.getServiceKey()+") - ("+descriptor.getAnnotation()+")\n");
			// A descriptor without an Operations container ends with Operations: none and no
			// trailing newline.
			if (descriptor.getOperations() != null) {
				List ops = descriptor.getOperations().getOperation();
				Iterator iop = ops.iterator();
				while (iop.hasNext()) {
					Operation op = (Operation) iop.next();
					res.append("   " + op.getOperationName() +" - ("+op.getOperationAnnotation()+")\n");
					// A null parameter container prints a no input or no output line, while an
					// empty container prints nothing.
					if (op.getInputParameters() != null) {
						List in = op.getInputParameters().getInputParameter();
						Iterator iin = in.iterator();
						while (iin.hasNext()) {
							InputParameter i = (InputParameter) iin.next();
							res.append("       (IN)  " + i.getInputParameterName()
									+ ":" + i.getInputParameterType() + " - ("+i.getInputParameterAnnotation()+")\n");
						}
					}else{
						res.append("       no input\n");
					}
					if (op.getOutputParameters() != null) {
						List out = op.getOutputParameters().getOutputParameter();
						Iterator iout = out.iterator();
						while (iout.hasNext()) {
							OutputParameter o = (OutputParameter) iout.next();
							res.append("       (OUT) " + o.getOutputParameterName()
									+ ":" + o.getOutputParameterType() + " - ("+o.getOutputParameterAnnotation()+")\n");
						}
					}else{
						res.append("       no output\n");
					}
					res.append("\n");
				}
			}else
				res.append("   Operations: none");
			return res.toString();
		}catch(Exception e){
			log.error(e,e);
			throw new DescriptorParsingException(e.getMessage());
		}
	}
		
	/**
	 * Parses the WSDL file named by the first argument (a path or a file: URI), else a fixed local
	 * one, with a fixed service key and prints the outline of each resulting descriptor.
	 */
	public static void main(String[] args) throws Exception{
		
		Iterator i;
		DescriptorType descriptor;
		Vector descriptors = 
			DescriptorFactory.parseDescriptor(
					args.length > 0 ? (args[0].startsWith("file:") ? new URI(args[0]) : new File(args[0]).toURI()) :
					new URI("file:/Users/user/Documents/software/SME_SAWSDL/testcollections/SAWSDL-TC/queries/sawsdl/book_price_service.wsdl"), "pippo");
		i = descriptors.iterator();
		while(i.hasNext()){
			descriptor = (DescriptorType)i.next();
			System.out.println(descrToString(descriptor));
		}
	}
}
