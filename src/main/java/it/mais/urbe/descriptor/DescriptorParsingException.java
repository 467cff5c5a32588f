/*
 * Checked exception DescriptorFactory throws for parsing and conversion failures, carrying only a
 * message.
 */
package it.mais.urbe.descriptor;

public class DescriptorParsingException extends Exception{
	
	public DescriptorParsingException(){
		super();
	}
	
	public DescriptorParsingException(String msg){
		super(msg);
	}
}
