/*
 * JAXB-bound bean for one input parameter of an operation, holding its name, type and annotation
 * as three strings written in that order. DescriptorFactory creates one for each part of an
 * operation's input message and adds it to the InputParameters list. Field access means JAXB binds
 * the fields directly, so the accessors below serve Java callers only.
 */
package it.mais.urbe.descriptor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 			
 * 			Schema definition of the input parameters of a service operation.
 * 			
 * 		
 * 			<p>Java class per InputParameter complex type.
 * 
 * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe. 
 * 
 * <pre>
 * &lt;complexType name="InputParameter">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="inputParameterName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="inputParameterType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="inputParameterAnnotation" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InputParameter", propOrder = {
    "inputParameterName",
    "inputParameterType",
    "inputParameterAnnotation"
})
public class InputParameter {

    // The name of the WSDL message part this parameter was built from.
    @XmlElement(required = true)
    protected String inputParameterName;
    // Local name only, with the namespace dropped: the part's type name if it has one, else its
    // element name, else null; a part typed {ns}Price gives Price.
    @XmlElement(required = true)
    protected String inputParameterType;
    // String form of a QName: either the part's own modelReference or, failing that, the
    // modelReference found on its named schema type. It is null when neither exists.
    @XmlElement(required = true)
    protected String inputParameterAnnotation;

    /**
     * Recupera il valore della propriet inputParameterName.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInputParameterName() {
        return inputParameterName;
    }

    /**
     * Imposta il valore della propriet inputParameterName.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInputParameterName(String value) {
        this.inputParameterName = value;
    }

    /**
     * Recupera il valore della propriet inputParameterType.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInputParameterType() {
        return inputParameterType;
    }

    /**
     * Imposta il valore della propriet inputParameterType.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInputParameterType(String value) {
        this.inputParameterType = value;
    }

    /**
     * Recupera il valore della propriet inputParameterAnnotation.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInputParameterAnnotation() {
        return inputParameterAnnotation;
    }

    /**
     * Imposta il valore della propriet inputParameterAnnotation.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInputParameterAnnotation(String value) {
        this.inputParameterAnnotation = value;
    }

}
