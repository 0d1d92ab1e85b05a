/*
 * Declares the JAX-WS contract that ends or extends a subscription created through
 * NotificationProducer.subscribe.
 */
package org.brabelia.schemas.ntf._2011._04;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

import org.oasis_open.docs.wsn.b_2.Renew;
import org.oasis_open.docs.wsn.b_2.Unsubscribe;

/**
 * Ends and renews subscriptions, each named by its SubscriptionID.
 * 
 */
@WebService(name = "SubscriptionManager", targetNamespace = "http://schemas.brabelia.org/ntf/2011/04")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface SubscriptionManager {

    /**
     * Void but not one-way, so a failure such as UnableToDestroySubscriptionFault still reaches
     * the caller.
     */
    @WebMethod(operationName = "Unsubscribe")
    public void unsubscribe(
        @WebParam(name = "Unsubscribe", targetNamespace = "http://docs.oasis-open.org/wsn/b-2", partName = "Unsubscribe")
        Unsubscribe unsubscribeRequest)
        throws ResourceUnknownFault, UnableToDestroySubscriptionFault
    ;

    /**
     * Renew returns nothing, and a new termination time that is refused comes back as
     * UnacceptableTerminationTimeFault rather than as a status value.
     */
    @WebMethod(operationName = "Renew")
    public void renew(
        @WebParam(name = "Renew", targetNamespace = "http://docs.oasis-open.org/wsn/b-2", partName = "Renew")
        Renew renewRequest)
        throws ResourceUnknownFault, UnacceptableTerminationTimeFault
    ;

}
