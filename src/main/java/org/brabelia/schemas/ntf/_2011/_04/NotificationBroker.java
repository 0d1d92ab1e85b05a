/*
 * Declares the broker's JAX-WS contract for registering publishers. The binding is bare, and the
 * request and response elements come from the br-2 namespace, not from the service's own
 * namespace.
 */
package org.brabelia.schemas.ntf._2011._04;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

import org.oasis_open.docs.wsn.br_2.RegisterPublisher;
import org.oasis_open.docs.wsn.br_2.RegisterPublisherResponse;

/**
 * Registers publishers that send notifications through the broker.
 * 
 */
@WebService(name = "NotificationBroker", targetNamespace = "http://schemas.brabelia.org/ntf/2011/04")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface NotificationBroker {

    /**
     * Instead of a response, any of six declared faults may come back: a bad or unsupported topic,
     * a failed or rejected registration, an unknown resource, or an unacceptable initial
     * termination time.
     */
    @WebMethod(operationName = "RegisterPublisher")
    @WebResult(name = "RegisterPublisherResponse", targetNamespace = "http://docs.oasis-open.org/wsn/br-2", partName = "RegisterPublisherResponse")
    public RegisterPublisherResponse registerPublisher(
        @WebParam(name = "RegisterPublisher", targetNamespace = "http://docs.oasis-open.org/wsn/br-2", partName = "RegisterPublisher")
        RegisterPublisher registerPublisherRequest)
        throws InvalidTopicExpressionFault, PublisherRegistrationFailedFault, PublisherRegistrationRejectedFault, ResourceUnknownFault, TopicNotSupportedFault, UnacceptableInitialTerminationTimeFault
    ;

}
