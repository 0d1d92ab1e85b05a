/*
 * Declares the JAX-WS contract for making new pull points. The binding is bare, so the request and
 * the response are each a single b-2 document element rather than wrapped parameters.
 */
package org.brabelia.schemas.ntf._2011._04;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

import org.oasis_open.docs.wsn.b_2.CreatePullPointResponse;

/**
 * Creates pull points.
 * 
 */
@WebService(name = "CreatePullPoint", targetNamespace = "http://schemas.brabelia.org/ntf/2011/04")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface CreatePullPoint {

    /**
     * The response carries the endpoint reference of the new pull point, and a failure arrives as
     * UnableToCreatePullPointFault.
     */
    @WebMethod(operationName = "CreatePullPoint")
    @WebResult(name = "CreatePullPointResponse", targetNamespace = "http://docs.oasis-open.org/wsn/b-2", partName = "CreatePullPointResponse")
    public CreatePullPointResponse createPullPoint(
        @WebParam(name = "CreatePullPoint", targetNamespace = "http://docs.oasis-open.org/wsn/b-2", partName = "CreatePullPoint")
        org.oasis_open.docs.wsn.b_2.CreatePullPoint createPullPointRequest)
        throws UnableToCreatePullPointFault
    ;

}
