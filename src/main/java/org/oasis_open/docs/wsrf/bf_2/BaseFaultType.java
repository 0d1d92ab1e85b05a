package org.oasis_open.docs.wsrf.bf_2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for BaseFaultType complex type: the fault info of every WS-Notification fault. The
 * fault's element name tells which fault it is; its reason travels as the SOAP fault string.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BaseFaultType")
public class BaseFaultType {

}
