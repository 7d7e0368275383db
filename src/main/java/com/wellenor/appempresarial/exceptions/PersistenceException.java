/*
 * An unchecked exception that carries only a caller-supplied message, so methods that throw it
 * need no throws clause.
 */
package com.wellenor.appempresarial.exceptions;

public class PersistenceException extends RuntimeException{
    public PersistenceException(String controller){
        super(controller);
    }

}
