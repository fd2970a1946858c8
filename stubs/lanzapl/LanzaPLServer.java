// Stand-in of the lanzaPL server, on Axis's SimpleAxisServer: it launches no PL, it answers with a
// text made from the six arguments. Usage: LanzaPLServer [port [user password]].
package lanzapl;

import java.io.ByteArrayInputStream;
import java.net.ServerSocket;

import org.apache.axis.AxisFault;
import org.apache.axis.MessageContext;
import org.apache.axis.configuration.FileProvider;
import org.apache.axis.transport.http.SimpleAxisServer;

public class LanzaPLServer
{
  private static final String DEPLOYMENT =
    "<deployment xmlns='http://xml.apache.org/axis/wsdd/' xmlns:java='http://xml.apache.org/axis/wsdd/providers/java'>"
    + "<service name='lanzaPL' provider='java:RPC' style='rpc' use='literal'>"
    + "<namespace>http://stpa/services</namespace>"
    + "<parameter name='className' value='lanzapl.LanzaPLServer'/>"
    + "<parameter name='allowedMethods' value='executePL'/></service></deployment>";

  // The credentials every call must carry, while user is set.
  public static String user;
  public static String password;

  public String executePL(String codi_log, String codi_sistema, String usr, String codi_rip_usr, String codi_pl, String param_log)
    throws AxisFault
  {
    System.out.println("executePL(" + codi_log + ", " + codi_sistema + ", " + usr + ", " + codi_rip_usr + ", " + codi_pl + ", " + param_log + ")");
    MessageContext call = MessageContext.getCurrentContext();
    if (user != null && !(user.equals(call.getUsername()) && password.equals(call.getPassword()))) {
      throw new AxisFault("Unauthorized");
    }
    if (codi_pl == null || codi_pl.isEmpty()) {
      throw new AxisFault("codi_pl is empty");
    }
    return codi_pl + "(" + param_log + ") " + usr + "/" + codi_rip_usr + "@" + codi_sistema + " log " + codi_log;
  }

  public static void main(String[] args)
    throws Exception
  {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 7001;
    if (args.length > 2) {
      user = args[1];
      password = args[2];
    }
    SimpleAxisServer server = new SimpleAxisServer();
    server.setMyConfig(new FileProvider(new ByteArrayInputStream(DEPLOYMENT.getBytes("UTF-8"))));
    server.setServerSocket(new ServerSocket(port));
    server.start(false);
  }
}
