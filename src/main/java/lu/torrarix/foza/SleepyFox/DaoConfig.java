/*
 * Holds per-table metadata for a greenDAO DAO class, built by reflection: the table name from its
 * TABLENAME field, the properties from its nested Properties class, the column names split into
 * primary-key and other columns, the table statements, and whether the single key is integral. An
 * optional identity-scope cache is chosen through setIdentityScopeType or setCache. clone and the
 * copy constructor share every final field with the source but start with no cache.
 */
package lu.torrarix.foza.SleepyFox;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScope;
import org.greenrobot.greendao.identityscope.IdentityScopeLong;
import org.greenrobot.greendao.identityscope.IdentityScopeObject;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.TableStatements;

public final class DaoConfig implements Cloneable {
   public IdentityScope<?, ?> cache;
   public final String[] columnNames;
   public final Database database;
   public final String[] nonPkColumns;
   public final String[] pkColumns;
   public final Property pkProperty;
   public final boolean pkIsIntegral;
   public final String tableName;
   public final TableStatements statements;
   public final Property[] properties;

   /**
    * Collects the public static Property values of the DAO's nested $Properties class and places
    * each at the index given by its ordinal; ordinals must be distinct and lie within 0 to
    * count-1, or an exception results.
    */
   public static Property[] getProperties(Class<? extends AbstractDao<?, ?>> daoClass) throws ClassNotFoundException,
         IllegalArgumentException, IllegalAccessException {
      Field[] fields = Class.forName(daoClass.getName() + "$Properties").getDeclaredFields();
      ArrayList<Property> propertyList = new ArrayList<>();

      for (Field field : fields) {
         // public static fields only
         if ((field.getModifiers() & (Modifier.STATIC | Modifier.PUBLIC)) == (Modifier.STATIC | Modifier.PUBLIC)) {
            Object value = field.get(null);
            if (value instanceof Property) {
               propertyList.add((Property) value);
            }
         }
      }

      Property[] result = new Property[propertyList.size()];
      for (Property property : propertyList) {
         int ordinal = property.ordinal;
         if (result[ordinal] != null) {
            throw new DaoException("Duplicate property ordinals");
         }

         result[ordinal] = property;
      }

      return result;
   }

   public void clearCache() {
      if (this.cache != null) {
         this.cache.clear();
      }

   }

   @Override
   public DaoConfig clone() {
      return new DaoConfig(this);
   }

   public IdentityScope<?, ?> getCache() {
      return this.cache;
   }

   public void setIdentityScopeType(IdentityScopeType type) {
      // None removes caching; Session picks a long-keyed scope when the key is integral and an
      // object-keyed scope otherwise; any other type is rejected.
      if (type == IdentityScopeType.None) {
         this.cache = null;
      } else if (type == IdentityScopeType.Session) {
         if (this.pkIsIntegral) {
            this.cache = new IdentityScopeLong<>();
         } else {
            this.cache = new IdentityScopeObject<>();
         }
      } else {
         throw new IllegalArgumentException("Unsupported type: " + type);
      }

   }

   public void setCache(IdentityScope<?, ?> cache) {
      this.cache = cache;
   }

   /**
    * Copies references, so arrays and statements are shared with the source; cache is not assigned
    * and stays null.
    */
   public DaoConfig(DaoConfig other) {
      this.database = other.database;
      this.tableName = other.tableName;
      this.properties = other.properties;
      this.columnNames = other.columnNames;
      this.pkColumns = other.pkColumns;
      this.nonPkColumns = other.nonPkColumns;
      this.pkProperty = other.pkProperty;
      this.statements = other.statements;
      this.pkIsIntegral = other.pkIsIntegral;
   }

   public DaoConfig(Database database, Class<? extends AbstractDao<?, ?>> daoClass) {
      this.database = database;

      try {
         Field field = daoClass.getField("TABLENAME");
         this.tableName = (String) field.get(null);
         this.properties = getProperties(daoClass);
         this.columnNames = new String[this.properties.length];
         List<String> pkList = new ArrayList<>();
         List<String> nonPkList = new ArrayList<>();
         Property lastPkProperty = null;

         // Column order follows property ordinals, so columnNames[i] belongs to properties[i].
         for (int i = 0; i < this.properties.length; ++i) {
            Property property = this.properties[i];
            String columnName = property.columnName;
            this.columnNames[i] = columnName;
            if (property.primaryKey) {
               pkList.add(columnName);
               lastPkProperty = property;
            } else {
               nonPkList.add(columnName);
            }
         }

         this.nonPkColumns = nonPkList.toArray(new String[nonPkList.size()]);
         this.pkColumns = pkList.toArray(new String[pkList.size()]);
         // A key property is kept only when there is exactly one key column; with no key or a
         // composite key, pkProperty is null and pkIsIntegral is false.
         this.pkProperty = this.pkColumns.length == 1 ? lastPkProperty : null;
         this.statements = new TableStatements(database, this.tableName, this.columnNames, this.pkColumns);
         if (this.pkProperty != null) {
            Class<?> type = this.pkProperty.type;
            // Integral means long, int, short or byte, primitive or boxed; for example, a Long id
            // gives true and a String id gives false.
            this.pkIsIntegral = type.equals(long.class) || type.equals(Long.class) || type.equals(int.class)
                  || type.equals(Integer.class) || type.equals(short.class) || type.equals(Short.class)
                  || type.equals(byte.class) || type.equals(Byte.class);
         } else {
            this.pkIsIntegral = false;
         }
      } catch (Exception e) {
         // Any reflection or lookup failure, such as a missing TABLENAME field, is rethrown as
         // DaoException.
         throw new DaoException("Could not init DAOConfig", e);
      }
   }
}
