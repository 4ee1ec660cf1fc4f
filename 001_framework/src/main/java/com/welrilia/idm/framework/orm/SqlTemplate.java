/*
 * Wraps one JdbcTemplate and a NamedParameterJdbcTemplate built on it, so positional and named
 * statements run on the same DataSource. Each public method logs the statement through logWork,
 * runs it, and passes any DataAccessException through translate, so callers never see Spring's
 * exceptions directly.
 */
package com.welrilia.idm.framework.orm;

import com.welrilia.idm.framework.exception.IDMFrameDBErrorSignal;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;

import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;

/**
 * Runs SQL on the program's DataSource (inside the current transaction). Rows come back as
 * case-insensitive maps (GenericRowMapper); every statement is logged with its arguments inlined.
 * A duplicate key becomes DuplicateNameSignal, any other database error IDMFrameDBErrorSignal.
 */
public class SqlTemplate {
	private static Log log = LogFactory.getLog(SqlTemplate.class);
	/**
	 * One mapper instance is shared by every query of every SqlTemplate.
	 */
	private static final GenericRowMapper rowMapper = new GenericRowMapper();

	private final JdbcTemplate jdbcTemplate;
	private final NamedParameterJdbcTemplate namedTemplate;

	public SqlTemplate(DataSource dataSource) {
		this.jdbcTemplate = new JdbcTemplate(dataSource);
		this.namedTemplate = new NamedParameterJdbcTemplate(jdbcTemplate);
	}

	public List<Map<String, Object>> queryForList(String sql, Object[] args) {
		logWork(sql, args);
		try {
			List<Map<String, Object>> result = jdbcTemplate.query(sql, rowMapper, args);
			SQLLogUtil.logAfterExecutingQuery(result, log);
			return result;
		} catch (DataAccessException e) {
			throw translate(sql, e);
		}
	}

	/**
	 * Arguments are bound by name: a ":id" placeholder takes the map's value under "id".
	 */
	public List<Map<String, Object>> queryForList(String sql, Map<String, ?> args) {
		logWork(sql, args);
		try {
			List<Map<String, Object>> result = namedTemplate.query(sql, args, rowMapper);
			SQLLogUtil.logAfterExecutingQuery(result, log);
			return result;
		} catch (DataAccessException e) {
			throw translate(sql, e);
		}
	}

	public int queryForInt(String sql, Object[] args) {
		logWork(sql, args);
		try {
			// Spring's queryForObject fails unless exactly one row comes back, and that failure
			// becomes IDMFrameDBErrorSignal; a NULL result, as from SELECT MAX over no rows, gives
			// 0.
			Integer result = jdbcTemplate.queryForObject(sql, Integer.class, args);
			return result == null ? 0 : result;
		} catch (DataAccessException e) {
			throw translate(sql, e);
		}
	}

	public int update(String sql, Object... args) {
		logWork(sql, args);
		try {
			// The affected row count is 0 when nothing matched, which OrmStandardEngine's update
			// and delete turn into NotFoundSignal.
			int result = jdbcTemplate.update(sql, args);
			SQLLogUtil.logAfterExecutingUpdate(result, log);
			return result;
		} catch (DataAccessException e) {
			throw translate(sql, e);
		}
	}

	/**
	 * Takes Object so both an argument array and a named-argument map fit.
	 */
	private void logWork(String sql, Object args) {
		SQLLogUtil.logBeforeExecutingQuery(sql, log);
		if (log.isInfoEnabled()) {
			log.info("*** [SQL.WORK.EXECUTE] " + SQLLogUtil.getLogFormatSqlStatement(sql, args, log));
		}
	}

	/**
	 * Returns the signal rather than throwing it, so each catch reads as throw translate(...).
	 */
	private RuntimeException translate(String sql, DataAccessException e) {
		if (e instanceof DuplicateKeyException) {
			return new DuplicateNameSignal("DuplicateNameException", e, new Object[] { sql });
		}
		return new IDMFrameDBErrorSignal("DBError", e.getMessage(), e);
	}
}
