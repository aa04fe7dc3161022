/*
 * Supplies the Portuguese text for the persistence messages. Each row pairs a key, taken from the
 * toString() of a constant inherited from PersistRsrc, with a message pattern, and the first row
 * records the bundle locale as "pt". The rows are declared in PRIVATE_CONTENTS and handed once, at
 * class initialization, to ResourceBundleHelper.mergeContentsArrays together with this class's
 * name and class loader. The result is cached in CONTENTS, and getContents() returns a fresh copy
 * of that cached array on each call. Arguments fill positional slots, so UPDATING_SCHEMA given
 * "A", "1", "B", "2" reads "...de A 1 para B 2".
 */
package com.raltarex.persist;

import com.raltarex.common.i18n.ResourceBundleHelper;

  /*****************************************************************************
   **  Class:          PersistRsrc_pt
   *****************************************************************************/
  
  public class PersistRsrc_pt extends PersistRsrc
  {
  
    /***************************************************************************
     **  Content Arrays
     ** 
     **    PRIVATE_CONTENTS - Resources defined by this class.
     **    CONTENTS         - PRIVATE_CONTENTS merged by ResourceBundleHelper,
     **                       returned by getContents().
     **                                                                     
     **  Note: Entries after BUNDLE_LOCALE are ordered from A to Z.
     **                                                                       
     ***************************************************************************/
  
    private static final Object[][] PRIVATE_CONTENTS =
      {
      
        { BUNDLE_LOCALE.toString(),            "pt"                                                      },
        
        /**************************** A *****************************************
        ************************************************************************/

        { ARGUMENT_MISMATCH.toString(),                 "Número incorreto de argumentos informado para o SQL Update. {0} esperado, {1} recebido."                   },
          
        /**************************** C *****************************************
        ************************************************************************/
          
        { CHECKING_SCHEMA.toString(),                   "Verificando se há um esquema de banco de dados"                                                     },
        { CREATING_SCHEMA.toString(),                   "Criando esquema de banco de dados"                                                           },

        /**************************** D *****************************************
        ************************************************************************/

        { DATABASE_VERSION.toString(),                  "Conectando ao {0} versão {1}."                                                },
        { DATA_FILE_PARSE.toString(),                   "Falha ao analisar arquivo de carregamento de dados {0}."                                                },
        
       /**************************** E *****************************************
        ************************************************************************/
               
        { ERR_ADD.toString(),                           "Erro ao adicionar o objeto {0}"                                                           },
        { ERR_DELETE.toString(),                        "Erro ao apagar objeto {0}"                                                },
        { ERR_FIND.toString(),                          "Erro ao localizar objeto usando exemplo {0}"                                               },
        { ERR_ROLLBACK.toString(),                      "Erro ao voltar transação"                                                            },
               
        /**************************** I *****************************************
        ************************************************************************/
            
        { INVALID_SCHEMA.toString(),                    "Esquema inválido. Uma ou mais tabelas necessárias estão faltando. Consulte o registro para obter mensagens que indicam as tabelas não encontradas." },
        { INVALID_UPGRADE.toString(),                   "Falha na atualização do esquema de banco de dados para o tipo de produto {0} do tipo {1}. Nenhuma informação de atualização de esquema foi encontrada para a versão {2}." },
        
        /**************************** M *****************************************
        ************************************************************************/
                  
          { MISSING_CONFIGURATION.toString(),             "Configuração não encontrada: {0}."                                                                                },
          { MISSING_MAPPING.toString(),                   "Não foi possível localizar o mapeamento de Hibernação para a classe {0}."                                              },
          { MISSING_PRODUCER.toString(),                  "Falha ao recuperar o id do produtor."                                                                     },
          { MISSING_SCHEMA_VER_INFO.toString(),           "Nenhum dado encontrado na tabela {0}."                                                                  },
          
        /**************************** N *****************************************
        ************************************************************************/
            
          { NO_VERSION.toString(),                        "Impossível determinar versão de esquema atual do arquivo de versão XML {0}."                                   },
                           
        /**************************** S *****************************************
        ************************************************************************/

        { SCHEMA_FILE_PARSE.toString(),                 "Falha ao analisar arquivo de atualização de esquema de banco de dados {0}."                                              },

         /**************************** T *****************************************
          ************************************************************************/
          
        { TABLE_FOUND.toString(),                       "Verificando esquema para tabela {0}... encontrado"                                                                       },
        { TABLE_NOT_FOUND.toString(),                   "Verificando o esquema para a tabela {0}....ausente"                                                                  },
 
        /**************************** U *****************************************
        ************************************************************************/
          
        { UNICODE_NOT_SUPPORTED.toString(),             "O banco de dados do User Application do IDM não suporta dados codificados Unicode (UTF-8). O suporte a Unicode é necessário para o User Application do IDM. Reconfigure o banco de dados com um conjunto de caracteres compatível com Unicode." },
        { UNICODE_TEST_ERROR.toString(),                "Erro do banco de dados ao verificar o suporte a Unicode. Consulte o rastreamento de pilha para obter informações detalhadas."                          },
        { UNKNOWN_OPERATION.toString(),                 "Operação de atualização de esquema desconhecida {0}."                                                                                           },
        { UNKNOWN_PRODUCT.toString(),                   "Versão de produto desconhecida, a verificação do esquema de banco de dados não pode prosseguir."                                   },
        { UNSUPPORTED_UPGRADE.toString(),               "Falha na atualização do esquema de banco de dados. Nenhuma informação de atualização de esquema foi encontrada para a versão {0}." },
        { UPDATING_SCHEMA.toString(),                   "Fazendo upgrade do esquema de banco de dados de {0} {1} para {2} {3}"                                                                     },
        { UPDATING_SCHEMA_VERSION.toString(),           "Atualizando esquema do banco de dados para a versão {0}"                                                                        },

         /**************************** V *****************************************
          ************************************************************************/
          
        { VALID_SCHEMA.toString(),                      "Todas as tabelas necessárias foram encontradas. O esquema é válido."                                                            },

      };  // --- End of PRIVATE_CONTENTS[][] ---

    /**
     * This field depends on PRIVATE_CONTENTS already being set, which holds only while it is
     * declared after that array, since static fields initialize top to bottom. The helper is
     * called exactly once per class load, and its return value is the single shared array that
     * getContents() copies. That copy is shallow: callers may rearrange or swap rows in their own
     * outer array without affecting CONTENTS, yet the inner key-and-text rows are the same
     * objects. The keys mirror those in PersistRsrc_nl. Each translation keeps the placeholders of
     * its message, such as {0} and {1} in ARGUMENT_MISMATCH.
     */
    private static final Object[][] CONTENTS =
       ResourceBundleHelper.mergeContentsArrays(PRIVATE_CONTENTS, PersistRsrc_pt.class.getName(), 
                                                                  PersistRsrc_pt.class.getClassLoader());

    /****************************************************************************
     ** getContents()
     *****************************************************************************/

    @Override
    public Object[][] getContents() { return CONTENTS.clone(); }

  } // --- End of class PersistRsrc_pt ---
