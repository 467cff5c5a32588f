/*
 * JAXB registry for this package: a JAXBContext created from the package name finds the bound
 * classes through it, and DescriptorFactory uses its create methods while building descriptors.
 * Each create method returns a new instance with no fields set. createDescriptor supplies the
 * global descriptor element that wraps a DescriptorType at the document root.
 */
package it.mais.urbe.descriptor;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Questo oggetto contiene i factory method per creare Java content 
 * interface e oggetti di contenuto JavaBean staticamente associati con lo schema, 
 * derivato da JAXB RI, implementato derivato che handle XML.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Name of that root element, in no namespace, so documents use a plain unprefixed descriptor
     * tag.
     */
    private final static QName _Descriptor_QNAME = new QName("", "descriptor");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: it.mais.urbe.descriptor
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Crea una nuova istanza di {@link DescriptorType }
     * 
     */
    public DescriptorType createDescriptorType() {
        return new DescriptorType();
    }

    /**
     * Crea una nuova istanza di {@link OutputParameter }
     * 
     */
    public OutputParameter createOutputParameter() {
        return new OutputParameter();
    }

    /**
     * Crea una nuova istanza di {@link Operations }
     * 
     */
    public Operations createOperations() {
        return new Operations();
    }

    /**
     * Crea una nuova istanza di {@link InputParameters }
     * 
     */
    public InputParameters createInputParameters() {
        return new InputParameters();
    }

    /**
     * Crea una nuova istanza di {@link InputParameter }
     * 
     */
    public InputParameter createInputParameter() {
        return new InputParameter();
    }

    /**
     * Crea una nuova istanza di {@link Operation }
     * 
     */
    public Operation createOperation() {
        return new Operation();
    }

    /**
     * Crea una nuova istanza di {@link OutputParameters }
     * 
     */
    public OutputParameters createOutputParameters() {
        return new OutputParameters();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DescriptorType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "descriptor")
    public JAXBElement<DescriptorType> createDescriptor(DescriptorType value) {
        // A null scope makes the element global and usable at the document root, with
        // DescriptorType.class as its declared type.
        return new JAXBElement<DescriptorType>(_Descriptor_QNAME, DescriptorType.class, null, value);
    }

}
