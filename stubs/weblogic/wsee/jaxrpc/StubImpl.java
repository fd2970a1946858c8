// Stand-in of WebLogic's JAX-RPC stub, written from this project's callers, on Axis.
package weblogic.wsee.jaxrpc;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.rpc.Call;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;
import javax.xml.rpc.soap.SOAPFaultException;

import org.apache.axis.AxisFault;

import weblogic.wsee.connection.transport.http.HttpTransportInfo;
import weblogic.wsee.wsdl.WsdlPort;

public class StubImpl implements Stub
{
  private final WsdlPort port;
  private final ServiceImpl service;
  private final Map properties = new HashMap();

  public StubImpl(WsdlPort port, Class portType, ServiceImpl service)
    throws ServiceException
  {
    this.port = port;
    this.service = service;
  }

  public void _setProperty(String name, Object value)
  {
    properties.put(name, value);
  }

  public Object _getProperty(String name)
  {
    return properties.get(name);
  }

  public Iterator _getPropertyNames()
  {
    return properties.keySet().iterator();
  }

  protected void _removeProperty(String name)
  {
    properties.remove(name);
  }

  protected Map _getUserProperties()
  {
    return new HashMap(properties);
  }

  protected String _getPortName()
  {
    return port.getName().getLocalPart();
  }

  // A server's fault leaves as SOAPFaultException, a transport failure as JAXRPCException.
  protected Object _invoke(String operation, Object[] args)
    throws RemoteException
  {
    try {
      Call call = service.createCall(port.getName(), operation);
      Object transportInfo = properties.get("weblogic.wsee.connection.transportinfo");
      if (transportInfo instanceof HttpTransportInfo) {
        call.setProperty(Call.USERNAME_PROPERTY, new String(((HttpTransportInfo)transportInfo).getUsername()));
        call.setProperty(Call.PASSWORD_PROPERTY, new String(((HttpTransportInfo)transportInfo).getPassword()));
      }
      if ("true".equals(properties.get("weblogic.wsee.async.invoke"))) {
        call.invokeOneWay(args);
        return null;
      }
      return call.invoke(args);
    } catch (AxisFault f) {
      if (f.getCause() != null) {
        throw new JAXRPCException(f.getMessage(), f.getCause());
      }
      throw new SOAPFaultException(f.getFaultCode(), f.getFaultString(), f.getFaultActor(), null);
    } catch (ServiceException e) {
      throw new JAXRPCException(e);
    }
  }

  protected String _soapFault2String(SOAPFaultException e)
  {
    return e.getFaultCode() + ": " + e.getFaultString();
  }
}
