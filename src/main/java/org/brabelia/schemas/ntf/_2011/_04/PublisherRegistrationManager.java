/*
 * Declares the JAX-WS contract that ends a publisher registration made through
 * NotificationBroker.registerPublisher.
 */
package org.brabelia.schemas.ntf._2011._04;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

import org.oasis_open.docs.wsn.br_2.DestroyRegistration;

/**
 * Manages publisher registrations.
 * 
 */
@WebService(name = "PublisherRegistrationManager", targetNamespace = "http://schemas.brabelia.org/ntf/2011/04")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface PublisherRegistrationManager {

    /**
     * The method returns void but is not one-way, so the caller still waits for a reply, and
     * ResourceNotDestroyedFault or ResourceUnknownFault can come back.
     */
    @WebMethod(operationName = "DestroyRegistration")
    public void destroyRegistration(
        @WebParam(name = "DestroyRegistration", targetNamespace = "http://docs.oasis-open.org/wsn/br-2", partName = "DestroyRegistration")
        DestroyRegistration destroyRegistrationRequest)
        throws ResourceNotDestroyedFault, ResourceUnknownFault
    ;

}
