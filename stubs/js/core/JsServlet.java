// Framework stand-in.
package js.core;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public abstract class JsServlet extends HttpServlet {
	@Override
	protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
		handle(request, response);
	}

	protected abstract void handle(HttpServletRequest request, HttpServletResponse response) throws IOException;
}
