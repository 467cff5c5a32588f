/*
 * Wraps the list of OutputParameter entries for an operation so JAXB can map it to repeated
 * outputParameter elements; the list is created on first access and callers modify it in place.
 */
package it.mais.urbe.descriptor;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OutputParameters", propOrder = {
    "outputParameter"
})
public class OutputParameters {

    // Null until getOutputParameter runs or JAXB unmarshals elements into it.
    protected List<OutputParameter> outputParameter;

    /**
     * Recupera il valore della proprietà outputParameter.
     * 
     * <p>
     * Questo metodo di acquisizione restituisce un riferimento alla lista attiva.
     * Le mutazioni alla lista saranno tracciate all'oggetto.
     * 
     * Non esiste alcun metodo settatore per la proprietà {@code outputParameter}.
     * 
     * <p>
     * Per esempio, per aggiungere un elemento nuovo, procedere: in questo modo.
     * <pre>
     *    getOutputParameter().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Gli oggetti di
     * {@link OutputParameter }
     * </p>
     * 
     * 
     * @return
     *     L'oggetto riferito
     */
    public List<OutputParameter> getOutputParameter() {
        // Lazy creation means callers never get null here; an empty list marshals to no
        // outputParameter elements at all.
        if (outputParameter == null) {
            outputParameter = new ArrayList<OutputParameter>();
        }
        return this.outputParameter;
    }

}
