/*
 * Hooks into failed jOOQ executions: when a DataAccessException wraps an SQLException whose
 * message is exactly "database connection closed", the context's exception becomes an ApiException
 * with TASK_NOT_RUNNING, and any other failure is left as thrown.
 */
package eu.jaldato.osserver.listener;

import eu.jaldato.osserver.enums.ErrorCode;
import eu.jaldato.osserver.exception.ApiException;

import java.sql.SQLException;

import lombok.extern.jbosslog.JBossLog;

import org.jooq.ExecuteContext;
import org.jooq.ExecuteListener;
import org.jooq.exception.DataAccessException;

@JBossLog
public class JooqExceptionListener implements ExecuteListener {

    @Override
    public void exception(ExecuteContext ctx) {
        RuntimeException ex = ctx.exception();
        // The message check is exact and case-sensitive, so any other wording is not translated.
        if (ex instanceof DataAccessException && ex.getCause() != null && ex.getCause() instanceof SQLException && "database connection closed".equals(ex.getCause().getMessage())) {
            ctx.exception(new ApiException(ErrorCode.TASK_NOT_RUNNING, "Database connection closed", ex));
        }
    }

}
