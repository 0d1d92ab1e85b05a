package org.solneno.ntf.common;

import javax.xml.ws.Endpoint;

/** Interface for persistent transport module (HTTPS/SSL). */
public interface ServiceModule {
	/** Initialize transport module. 
	 * @param bindingAddress - address where transport module should be bound.
	 * @param endpoint - service endpoint.
	 **/
	public void init(String bindingAddress, Endpoint endpoint) throws Exception;
	
	/** Destroy transport module. */
	public void destroy();
	
	/** Return protocol supported by this module. */
	public String getProtocolName();
}
