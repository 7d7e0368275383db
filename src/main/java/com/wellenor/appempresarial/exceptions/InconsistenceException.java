/*
 * An unchecked exception that carries only a message supplied by the caller.
 */
package com.wellenor.appempresarial.exceptions;

public class InconsistenceException extends RuntimeException{
    public InconsistenceException(String controller) {
        super(controller);
    }


}
