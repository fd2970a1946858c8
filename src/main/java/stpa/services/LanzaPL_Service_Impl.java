/*
 * Creates and caches one LanzaPL_PortType stub per service instance, built from a WSDL location
 * and an internal deployment descriptor. Each getLanzaPLSoapPort overload first adjusts shared
 * state, either the inherited transportInfo or a loaded policy, and then delegates to the
 * no-argument version. That version builds the stub on first use and, on every call, copies an
 * HTTP transportInfo onto it, so credentials set after the stub exists still reach it.
 */
package stpa.services;

import java.io.InputStream;
import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

import weblogic.wsee.connection.transport.TransportInfo;
import weblogic.wsee.connection.transport.http.HttpTransportInfo;
import weblogic.wsee.jaxrpc.ServiceImpl;

public class LanzaPL_Service_Impl extends ServiceImpl
  implements LanzaPL_Service
{
  /**
   * Null until the first getLanzaPLSoapPort() call creates it; reused after that.
   */
  LanzaPL_PortType lanzaPLSoapPort;

  public LanzaPL_Service_Impl()
    throws ServiceException
  {
    // With no location given, the WSDL is read from the saved copy path under stpa/services.
    this("stpa/services/LanzaPL_Service_saved_wsdl.wsdl", null);
  }

  public LanzaPL_Service_Impl(String wsdlLocation)
    throws ServiceException
  {
    this(wsdlLocation, null);
  }

  public LanzaPL_Service_Impl(String wsdlLocation, TransportInfo transportInfo)
    throws ServiceException
  {
    // The QName selects the service within the WSDL; transportInfo may be null.
    super(wsdlLocation, new QName("http://stpa/services", "lanzaPL"), "stpa/services/LanzaPL_Service_internaldd.xml", transportInfo);
  }

  public LanzaPL_PortType getLanzaPLSoapPort() throws ServiceException {
    if (this.lanzaPLSoapPort == null) {
      this.lanzaPLSoapPort = new LanzaPL_PortType_Stub(_getPort("lanzaPLSoapPort"), this);
    }
    // Applied on every call, not only at creation: getLanzaPLSoapPort() followed by
    // getLanzaPLSoapPort("u", "p") returns the same stub, now carrying the new HttpTransportInfo.
    // A transportInfo of any other type is not set on the stub.
    if ((this.transportInfo != null) && ((this.transportInfo instanceof HttpTransportInfo))) {
      ((Stub)this.lanzaPLSoapPort)._setProperty("weblogic.wsee.connection.transportinfo", this.transportInfo);
    }
    return this.lanzaPLSoapPort;
  }

  public LanzaPL_PortType getLanzaPLSoapPort(String username, String password)
    throws ServiceException
  {
    // Both values must be non-null; otherwise the current transportInfo is kept. getBytes uses the
    // platform default charset.
    if ((username != null) && (password != null)) {
      HttpTransportInfo httpTransportInfo = new HttpTransportInfo();
      httpTransportInfo.setUsername(username.getBytes());
      httpTransportInfo.setPassword(password.getBytes());
      this.transportInfo = httpTransportInfo;
    }
    return getLanzaPLSoapPort();
  }

  public LanzaPL_PortType getLanzaPLSoapPort(byte[] username, byte[] password)
    throws ServiceException
  {
    if ((username != null) && (password != null)) {
      HttpTransportInfo httpTransportInfo = new HttpTransportInfo();
      httpTransportInfo.setUsername(username);
      httpTransportInfo.setPassword(password);
      this.transportInfo = httpTransportInfo;
    }
    return getLanzaPLSoapPort();
  }

  public LanzaPL_PortType getLanzaPLSoapPort(InputStream configFile)
    throws ServiceException
  {
    // Passes true for both failIfNotSet and clientPolicy, then returns the cached stub.
    _loadPolicy("lanzaPLSoapPort", configFile, true, true);
    return getLanzaPLSoapPort();
  }

  public LanzaPL_PortType getLanzaPLSoapPort(InputStream configFile, boolean failIfNotSet, boolean clientPolicy)
    throws ServiceException
  {
    _loadPolicy("lanzaPLSoapPort", configFile, failIfNotSet, clientPolicy);
    return getLanzaPLSoapPort();
  }

  public LanzaPL_PortType getLanzaPLSoapPort(InputStream[] configFiles, InputStream[] serverCfgFiles)
    throws ServiceException
  {
    // A null category is passed when the caller gives none.
    _loadPolicy("lanzaPLSoapPort", null, configFiles, serverCfgFiles);
    return getLanzaPLSoapPort();
  }

  public LanzaPL_PortType getLanzaPLSoapPort(Set<InputStream> configFiles, Set<InputStream> serverCfgFiles)
    throws ServiceException
  {
    _loadPolicy("lanzaPLSoapPort", null, configFiles, serverCfgFiles);
    return getLanzaPLSoapPort();
  }

  public LanzaPL_PortType getLanzaPLSoapPort(String category, InputStream[] configFiles, InputStream[] serverCfgFiles)
    throws ServiceException
  {
    _loadPolicy("lanzaPLSoapPort", category, configFiles, serverCfgFiles);
    return getLanzaPLSoapPort();
  }

  public LanzaPL_PortType getLanzaPLSoapPort(String category, Set<InputStream> configFiles, Set<InputStream> serverCfgFiles)
    throws ServiceException
  {
    _loadPolicy("lanzaPLSoapPort", category, configFiles, serverCfgFiles);
    return getLanzaPLSoapPort();
  }
}
