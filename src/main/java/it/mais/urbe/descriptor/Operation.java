/*
 * Describes one operation as a JAXB-bound bean: a name, a free-text annotation, and two nested
 * groups, InputParameters and OutputParameters, that hold the operation's parameters. JAXB fills
 * the fields when unmarshalling and reads them when marshalling. Other code uses the plain getters
 * and setters, which neither validate nor copy anything.
 */
package it.mais.urbe.descriptor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access JAXB binds the four fields directly, so each field name is also its XML
 * element name, and propOrder fixes the order the elements are written in; renaming a field means
 * updating this list too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Operation", propOrder = {
    "operationName",
    "operationAnnotation",
    "inputParameters",
    "outputParameters"
})
public class Operation {

    // required = true makes the element mandatory in a schema generated from this class; without
    // schema validation, a missing element simply leaves the field null.
    @XmlElement(required = true)
    protected String operationName;
    @XmlElement(required = true)
    protected String operationAnnotation;
    // Holds the nested parameter group by reference; it stays null until it is set or
    // unmarshalled.
    @XmlElement(required = true)
    protected InputParameters inputParameters;
    @XmlElement(required = true)
    protected OutputParameters outputParameters;

    /**
     * Recupera il valore della proprietà operationName.
     * 
     * @return il valore possibile dell'oggetto è {@link String }
     */
    public String getOperationName() {
        return operationName;
    }

    /**
     * Imposta il valore dell'argomento operationName.
     * 
     * @param value
     *            il valore consentito dell'oggetto è {@link String }
     */
    public void setOperationName(String value) {
        this.operationName = value;
    }

    /**
     * Recupera il valore della proprietà operationAnnotation.
     * 
     * @return il valore possibile dell'oggetto è {@link String }
     */
    public String getOperationAnnotation() {
        return operationAnnotation;
    }

    /**
     * Imposta il valore dell'argomento operationAnnotation.
     * 
     * @param value
     *            il valore consentito dell'oggetto è {@link String }
     */
    public void setOperationAnnotation(String value) {
        this.operationAnnotation = value;
    }

    /**
     * Recupera il valore della proprietà inputParameters.
     * 
     * @return
     *     possibile oggetto
     *     {@link InputParameters }
     *     
     */
    public InputParameters getInputParameters() {
        return inputParameters;
    }

    /**
     * Imposta il valore dell'argomento inputParameters.
     * 
     * @param value
     *     oggetto consentito
     *     {@link InputParameters }
     *     
     */
    public void setInputParameters(InputParameters value) {
        this.inputParameters = value;
    }

    /**
     * Gets the value of the outputParameters property.
     * 
     * @return
     *     possible object is
     *     {@link OutputParameters }
     *     
     */
    public OutputParameters getOutputParameters() {
        return outputParameters;
    }

    /**
     * Imposta il valore dell'argomento outputParameters.
     * 
     * @param value
     *     oggetto consentito a
     *     {@link OutputParameters }
     *     
     */
    public void setOutputParameters(OutputParameters value) {
        this.outputParameters = value;
    }

}
