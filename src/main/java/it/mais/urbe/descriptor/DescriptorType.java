/*
 * JAXB-bound bean for one service descriptor: a name, a service key, an annotation and an
 * Operations container holding the operations. Field access means JAXB reads and writes the fields
 * directly rather than through the accessors, and propOrder fixes the order in which the four
 * child elements are written. DescriptorFactory fills these from a WSDL port type, and
 * ObjectFactory wraps instances as the root descriptor element.
 */
package it.mais.urbe.descriptor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 			
 * 			Schema definition of the description of a service, which is an extension of the WSDL format.
 * 			
 * 			Objects of this type can be used both to contain annotations in the service description
 * 			phase, both as a part of an advertised service description in the registry.
 * 		
 * 			<p>Java class per DescriptorType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DescriptorType", propOrder = {
    "name",
    "serviceKey",
    "annotation",
    "operations"
})
public class DescriptorType {

    // required = true marks each of the four elements as mandatory in a schema generated from this
    // class; the plain setters still accept null.
    @XmlElement(required = true)
    protected String name;
    // When built from a WSDL, this holds the caller's service identifier, or an empty string from
    // the overload that takes none.
    @XmlElement(required = true)
    protected String serviceKey;
    // The port type's modelReference in QName string form, left null when the port type has none.
    @XmlElement(required = true)
    protected String annotation;
    // Not created on demand: getOperations returns null until a container is set, which
    // descrToString reports as Operations: none.
    @XmlElement(required = true)
    protected Operations operations;

    /**
     * Recupera il valore della propriet name.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Imposta il valore della propriet name.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Recupera il valore della propriet serviceKey.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceKey() {
        return serviceKey;
    }

    /**
     * Imposta il valore della propriet serviceKey.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceKey(String value) {
        this.serviceKey = value;
    }

    /**
     * Recupera il valore della propriet annotation.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAnnotation() {
        return annotation;
    }

    /**
     * Imposta il valore della propriet annotation.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAnnotation(String value) {
        this.annotation = value;
    }

    /**
     * Recupera il valore della propriet operations.
     * 
     * @return
     *     possible object is
     *     {@link Operations }
     *     
     */
    public Operations getOperations() {
        return operations;
    }

    /**
     * Imposta il valore della propriet operations.
     * 
     * @param value
     *     allowed object is
     *     {@link Operations }
     *     
     */
    public void setOperations(Operations value) {
        this.operations = value;
    }

}
