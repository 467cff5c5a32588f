/*
 * Describes a single output parameter of an operation as a JAXB-bound bean holding three strings:
 * name, type and annotation. It is the element type of the list kept by OutputParameters, and its
 * getters and setters only read and write the fields.
 */
package it.mais.urbe.descriptor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access binds the fields themselves, so the XML elements carry the field names and are
 * written in the propOrder sequence below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OutputParameter", propOrder = {
    "outputParameterName",
    "outputParameterType",
    "outputParameterAnnotation"
})
public class OutputParameter {

    // Mandatory in a generated schema, but left null on unmarshal if the element is absent and no
    // schema is set.
    @XmlElement(required = true)
    protected String outputParameterName;
    // The type is kept as free text; nothing here checks it against a known set of type names.
    @XmlElement(required = true)
    protected String outputParameterType;
    @XmlElement(required = true)
    protected String outputParameterAnnotation;

    /**
     * Recupera il valore della proprietà outputParameterName.
     * 
     * @return il valore possibile
     *     dell'oggetto è {@link String }
     *     
     */
    public String getOutputParameterName() {
        return outputParameterName;
    }

    /**
     * Imposta il valore dell'argomento outputParameterName.
     * 
     * @param value
     *     il valore consentito dell'oggetto è {@link String }
     *     
     */
    public void setOutputParameterName(String value) {
        // Like the other setters, this accepts any value, including null, and does no trimming or
        // checks.
        this.outputParameterName = value;
    }

    /**
     * Recupera il valore della proprietà outputParameterType.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOutputParameterType() {
        return outputParameterType;
    }

    /**
     * Imposta il valore dell'argomento outputParameterType.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOutputParameterType(String value) {
        this.outputParameterType = value;
    }

    /**
     * Recupera il valore della proprietà outputParameterAnnotation.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOutputParameterAnnotation() {
        return outputParameterAnnotation;
    }

    /**
     * Imposta il valore dell'argomento outputParameterAnnotation.
     * 
     * @param value
     *    oggetto consentito è {@link String }
     *     
     */
    public void setOutputParameterAnnotation(String value) {
        this.outputParameterAnnotation = value;
    }

}
