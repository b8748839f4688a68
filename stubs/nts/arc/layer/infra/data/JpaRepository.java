/*
 * Stand-in for the framework's repository base class, which is not to be had: only the members
 * that the repositories call, each handed on to the container's EntityManager.
 */
package nts.arc.layer.infra.data;

import java.util.List;
import java.util.Optional;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

public abstract class JpaRepository {

	@PersistenceContext
	private EntityManager entityManager;

	protected QueryProxy queryProxy() {
		return new QueryProxy();
	}

	protected CommandProxy commandProxy() {
		return new CommandProxy();
	}

	public class QueryProxy {

		private TypedQuery<?> query;

		public <T> Optional<T> find(Object key, Class<T> entityClass) {
			return Optional.ofNullable(entityManager.find(entityClass, key));
		}

		public QueryProxy query(String jpql, Class<?> entityClass) {
			this.query = entityManager.createQuery(jpql, entityClass);
			return this;
		}

		public QueryProxy setParameter(String name, Object value) {
			this.query.setParameter(name, value);
			return this;
		}

		@SuppressWarnings("unchecked")
		public <T> List<T> getList() {
			return (List<T>) this.query.getResultList();
		}
	}

	public class CommandProxy {

		public void insert(Object entity) {
			entityManager.persist(entity);
		}

		public void update(Object entity) {
			entityManager.merge(entity);
		}

		public void updateAll(List<?> entities) {
			entities.forEach(this::update);
		}

		public void remove(Class<?> entityClass, Object key) {
			entityManager.remove(entityManager.find(entityClass, key));
		}
	}
}
