/*
 * JAXB-bound container for an operation's input parameters, written as zero or more inputParameter
 * elements in list order. There is no setter; callers add to the list returned by the accessor, as
 * DescriptorFactory does once per message part.
 */
package it.mais.urbe.descriptor;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 	<p>Java class per InputParameters complex type.
 * 
 * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe. 
 * 
 * <pre>
 * &lt;complexType name="InputParameters">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}inputParameter" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InputParameters", propOrder = {
    "inputParameter"
})
public class InputParameters {

    // This stays null until the accessor is first called or JAXB fills it during unmarshalling.
    protected List<InputParameter> inputParameter;

    /**
     * Gets the value of the inputParameter property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the inputParameter property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInputParameter().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link InputParameter }
     * 
     * 
     */
    public List<InputParameter> getInputParameter() {
        // The list is created on demand, so callers never get null and an empty container still
        // yields an empty list.
        if (inputParameter == null) {
            inputParameter = new ArrayList<InputParameter>();
        }
        return this.inputParameter;
    }

}
